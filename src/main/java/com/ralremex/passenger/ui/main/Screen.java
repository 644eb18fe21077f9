/*
 * Maps each bottom-navigation tab to two resource ids: the navigation graph resource to load and
 * the id that names that graph or tab.
 */
package com.ralremex.passenger.ui.main;

import com.ralremex.passenger.R;

public enum Screen {
	HOME(R.navigation.home_nav_graph, R.id.home_nav_graph),
	RECIPIENT_LIST(R.navigation.recipient_nav_graph, R.id.recipient_nav_graph),
	SEND_MONEY(R.navigation.send_money_nav_graph, R.id.send_money_nav_graph),
	HISTORY(R.navigation.history_nav_graph, R.id.history_nav_graph),
	MORE(R.navigation.more_nav_graph, R.id.more_nav_graph);

	/**
	 * An R.navigation resource, used to inflate the tab's graph.
	 */
	private final int navGraphId;
	/**
	 * An R.id value, matching the tab's menu or graph id.
	 */
	private final int tabId;

	Screen(int navGraphId, int tabId) {
		this.navGraphId = navGraphId;
		this.tabId = tabId;
	}

	public final int getNavGraphId() {
		return navGraphId;
	}

	public final int getTabId() {
		return tabId;
	}
}
