/*
 * Connects the home check-rate country screen to Hilt. It builds a fragment component lazily,
 * wraps the host context so views and view models resolve dependencies from that component, and
 * injects the subclass's fields on attach. Each onAttach overload creates the context wrapper
 * first and then calls injectFragment, which reads generatedComponent(). The injected flag keeps
 * injection to one pass even when both overloads run. getContext and onGetLayoutInflater hand out
 * the wrapper, not the raw host context.
 */
package com.ralremex.passenger.ui.checkrate.select.payout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;

import componentmanager.ComponentProvider;

import schedulers.SchedulersProviderFactory;
import app.di.FragmentModule;
import payout.HomeCheckRateSelectCountryFragmentInjector;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_HomeCheckRateSelectCountryFragment extends BaseSelectCountryFragment implements ComponentProvider {
    /**
     * True when the get-context fix is disabled for this context. In that case getContext still
     * returns the wrapper after the host context is gone.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager. componentLock guards the second check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // componentmanager.ComponentProvider
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only alongside the first wrapper creation, so the value stays fixed once the
            // wrapper exists.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, or after detach when the fix is enabled. Otherwise
        // it returns the wrapper, created on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so that views inflated here see the fragment
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, because a wrapper kept from the earlier
        // attach would still point at the old one.
        Preconditions2.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models for this fragment are built from its
        // component.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Field injection from the generated component; runs only once.
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Set before the work, so a later onAttach call skips injection entirely.
        this.injected = true;
        HomeCheckRateSelectCountryFragmentInjector injector = (HomeCheckRateSelectCountryFragmentInjector) generatedComponent();
        HomeCheckRateSelectCountryFragment component = (HomeCheckRateSelectCountryFragment) this;
        // The cast reaches the app-level component that supplies the shared providers for the
        // three injected fields.
        FragmentModule componentImpl = (FragmentModule) injector;
        AppComponent module = componentImpl.component;
        component.appsFlyerWrapper = AppComponent.provideAppsFlyerWrapper(module);
        component.schedulersProvider = SchedulersProviderFactory.provide(module.dispatchers);
        component.navigationHelper = componentImpl.newTertiaryFactory();
    }
}
