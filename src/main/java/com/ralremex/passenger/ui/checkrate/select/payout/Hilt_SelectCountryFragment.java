/*
 * Connects the payout select-country screen to Hilt. It creates the fragment component on first
 * use, gives the fragment a wrapped context tied to that component, and fills the subclass's
 * fields when it attaches. Attaching always builds the wrapper before injectFragment runs, and
 * injectFragment pulls its providers through generatedComponent(). A boolean guard means injection
 * happens only once across both onAttach overloads. Inflaters and getContext return the wrapped
 * context.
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
import payout.SelectCountryFragmentInjector;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_SelectCountryFragment extends BaseSelectCountryFragment implements ComponentProvider {
    /**
     * Set together with the wrapper. When true, getContext keeps answering with the wrapper after
     * the host context becomes null.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile and created under componentLock with a second null check, so concurrent callers
     * share one manager.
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
            // Evaluated only when the wrapper is first created, so later calls cannot change it.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null here means not yet attached, or detached while the fix is enabled.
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
        // Inflated views get a context wrapper bound to this fragment rather than the plain host
        // context.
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
        // A wrapper from an earlier attach must belong to the same activity. Otherwise the state
        // check fails.
        Preconditions2.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt view models scoped to this fragment be created through its component.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Field injection from the generated component; runs only once.
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Flipped first, so a repeated attach returns early instead of injecting twice.
        this.injected = true;
        SelectCountryFragmentInjector injector = (SelectCountryFragmentInjector) generatedComponent();
        SelectCountryFragment component = (SelectCountryFragment) this;
        FragmentModule componentImpl = (FragmentModule) injector;
        AppComponent module = componentImpl.component;
        component.appsFlyerWrapper = AppComponent.provideAppsFlyerWrapper(module);
        component.schedulersProvider = SchedulersProviderFactory.provide(module.dispatchers);
        // Unlike the home check-rate variant, this screen receives selectPayoutMethodNavigator.
        component.selectPayoutMethodNavigator = componentImpl.newQuinaryFactory();
    }
}
