package com.ralremex.passenger.ui.transaction.history

import com.google.android.material.tabs.TabLayout
import com.ralremex.passenger.ui.transaction.history.uimodel.TransactionStatus

/**
 * Missing from the first commit: fills the history screen's status tabs, one tab per status the view
 * model offers (transactionStatusTabs), titled with the status's title text, in that order (the tab
 * position is what TabSelectionListener hands to selectStatus).
 */
fun TabLayout.setTabs(statuses: List<TransactionStatus>) {
    removeAllTabs()
    statuses.forEach { status -> addTab(newTab().setText(status.title)) }
}
