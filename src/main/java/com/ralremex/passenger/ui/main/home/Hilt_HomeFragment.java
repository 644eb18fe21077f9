/*
 * Hooks HomeFragment into Dagger Hilt. On attach, it wraps the fragment's context around the
 * fragment component and copies four dependencies from the component into HomeFragment's fields.
 * The FragmentComponentManager is created lazily under a lock and then reused. getContext,
 * onGetLayoutInflater and the ViewModel factory all route through the component, so views and view
 * models see the same graph. ensureComponentContext must precede injectMembers, and the injected
 * flag makes repeated attach callbacks harmless.
 */
package com.ralremex.passenger.ui.main.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.ui.checkrate.advanced.BaseAdvancedCheckRateFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import homeactions.HomeFragment_GeneratedInjector;

import providers.SchedulersProviderFactory;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import viewbinding.BindingRoot;

public abstract class Hilt_HomeFragment<VB extends BindingRoot> extends BaseAdvancedCheckRateFragment<VB> implements ComponentProvider {

	/** Lazily created manager that holds this fragment's generated component. */
	public volatile FragmentComponentManager generatedComponentManager;

	/** Used to ensure thread safety in {@link #generatedComponent()}. */
	public final Object componentLock = new Object();

	/** Context wrapper handed out by {@link #getContext()}. */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	/** Whether {@link #getContext()} still returns a context while there is no base context. */
	public boolean hasComponentContext;

	/** Ensures members are injected only once. */
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// The first unlocked read avoids synchronizing once the manager exists. The recheck under
		// componentLock guarantees only one manager per fragment.
		if (generatedComponentManager == null) {
			synchronized (componentLock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new FragmentComponentManager(this);
				}
			}
		}
		return generatedComponentManager.generatedComponent();
	}

	/** Returns the component context wrapper, or null when there is no base context. */
	@Override
	public final Context getContext() {
		// With no base context, the wrapper is still returned when hasComponentContext was
		// recorded as true. Otherwise the result is null, as for an unattached fragment.
		if (super.getContext() == null && !hasComponentContext) {
			return null;
		}
		// Creates the wrapper on demand when getContext runs before onAttach has done so.
		ensureComponentContext();
		return contextWrapper;
	}

	/** Wraps the default ViewModel factory. */
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return HiltViewModelFactories.wrapFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		// The base context must be attached first, because ensureComponentContext reads
		// super.getContext().
		super.onAttach(context);
		ensureComponentContext();
		injectMembers();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views get a context wrapping this fragment, so view-level lookups reach its
		// component.
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void ensureComponentContext() {
		if (contextWrapper == null) {
			// Created once from the context at the first call and kept across later attaches.
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void injectMembers() {
		if (!injected) {
			// Marked before the component is resolved, so the second onAttach overload sees it set
			// and skips.
			injected = true;
			// Requires the component to be both the injector and a FragmentModule, and this
			// instance to be a HomeFragment.
			HomeFragment_GeneratedInjector injector = ((HomeFragment_GeneratedInjector) generatedComponent());
			final HomeFragment fragment = (HomeFragment) this;
			final FragmentModule module = ((FragmentModule) injector);
			AppComponent component = module.component;
			fragment.appsFlyerWrapper = AppComponent.provideAppsFlyerWrapper(component);
			// Fresh navigator instances come from the module factories on each injection.
			fragment.selectPayoutMethodNavigator = module.newQuinaryFactory();
			fragment.schedulersProvider = SchedulersProviderFactory.provideSchedulers(component.dispatchers);
			fragment.mainNavigator = module.newTertiaryFactory();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		// The platform may call this after onAttach(Context), so both paths rely on the idempotent
		// helpers.
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
		// Rejects reattachment to another activity, because the cached wrapper still points at the
		// first one.
		Preconditions2.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments "
			+ "should not be retained.");
		ensureComponentContext();
		injectMembers();
	}
}
