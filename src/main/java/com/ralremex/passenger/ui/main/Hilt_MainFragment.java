/*
 * Connects MainFragment to Dagger Hilt by wrapping its context in one tied to the fragment's
 * component and then filling MainFragment's fields from that component. generatedComponent creates
 * the FragmentComponentManager lazily. getContext and onGetLayoutInflater hand out wrapped
 * contexts so that lookups and inflated views can reach the component. Each onAttach overload runs
 * ensureComponentContext before injectMembers, because injection reads the component. The injected
 * flag limits injection to once per instance.
 */
package com.ralremex.passenger.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import mainnavigation.MainFragment_GeneratedInjector;

import providers.SchedulersModule;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import viewbinding.BindingRoot;

public abstract class Hilt_MainFragment<VB extends BindingRoot> extends BaseViewBindingFragment<VB> implements ComponentProvider {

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
		// Double-checked locking. The volatile field lets later calls skip the lock, and the
		// second check inside the lock stops two racing threads from each creating a manager.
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
		// Before attach, super.getContext() is null. Null is returned unless an earlier
		// ensureComponentContext set hasComponentContext, in which case the existing wrapper keeps
		// being returned.
		if (super.getContext() == null && !hasComponentContext) {
			return null;
		}
		// Builds the wrapper if getContext is reached before onAttach's own call, for example from
		// inside super.onAttach.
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
		// Runs first so that super.getContext() is non-null when the wrapper is built from it.
		super.onAttach(context);
		ensureComponentContext();
		injectMembers();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater into a component-aware context, so views inflated for this fragment
		// resolve the same component.
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void ensureComponentContext() {
		if (contextWrapper == null) {
			// Built only once per instance, from the base context at the first call. Later
			// attaches reuse it, which is why onAttach(Activity) checks the activity.
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void injectMembers() {
		// The flag is set before resolving anything, so a second onAttach overload in the same
		// attach does not inject again.
		if (!injected) {
			injected = true;
			// Assumes the component implements both the injector and FragmentModule, and that this
			// instance is a MainFragment. Otherwise a ClassCastException is thrown.
			MainFragment_GeneratedInjector injector = ((MainFragment_GeneratedInjector) generatedComponent());
			final MainFragment fragment = (MainFragment) this;
			final FragmentModule module = ((FragmentModule) injector);
			AppComponent component = module.component;
			fragment.appsFlyerWrapper = AppComponent.provideAppsFlyerWrapper(component);
			// Each injection gets a fresh navigator from the module factory.
			fragment.mainNavigator = module.newTertiaryFactory();
			fragment.schedulersProvider = SchedulersModule.provideSchedulers(component.dispatchers);
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		// Both overloads can run for one attach, so ensureComponentContext and injectMembers are
		// written to be repeatable.
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
		// An existing wrapper must resolve to this same activity. A fragment reattached to a
		// different activity fails here instead of keeping a stale context.
		Preconditions2.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments "
			+ "should not be retained.");
		ensureComponentContext();
		injectMembers();
	}
}
