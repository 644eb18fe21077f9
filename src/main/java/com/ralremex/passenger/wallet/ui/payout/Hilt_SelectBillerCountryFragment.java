/*
 * Supplies SelectBillerCountryFragment with its injection component and injected fields. Attaching
 * builds a component-aware context wrapper once, then fills appsFlyerWrapper, navigator and
 * schedulersProvider once from the lazily created FragmentComponentManager. The wrapper is what
 * getContext returns and what inflated views receive. The shared state is the wrapper, the fix
 * flag, the manager and the injected flag. The attach callbacks must run before getContext can
 * return a non-null value.
 */
package com.ralremex.passenger.wallet.ui.payout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import billercountry.SelectBillerCountryFragment_GeneratedInjector;

import component.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.di.AppComponent;
import app.di.FragmentModule;

public abstract class Hilt_SelectBillerCountryFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Stays null until the first attach; afterwards it is reused and checked against the activity
     * on every repeat attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean getContextFixDisabled;
    /**
     * Volatile so the first, unlocked null check in generatedComponent cannot observe a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock;
    /**
     * Starts false in the constructor and flips to true before injection, which makes repeat
     * attaches no-ops.
     */
    public boolean injected;

    public Hilt_SelectBillerCountryFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initContextIfNeeded() {
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            // Uses the same host context as the wrapper, so the flag and the wrapper always come
            // from one attach.
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller constructs the manager inside the lock; each later call returns
        // the same component without locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, callers get null unless the fix flag is disabled, in which case
        // the cached wrapper is returned.
        if (super.getContext() == null) {
            if (!this.getContextFixDisabled) {
                return null;
            }
        }
        initContextIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The generated component doubles as FragmentModule, whose component field provides
            // the device-info, dispatcher and navigator dependencies assigned below.
            SelectBillerCountryFragment_GeneratedInjector injector = (SelectBillerCountryFragment_GeneratedInjector) generatedComponent();
            SelectBillerCountryFragment fragment = (SelectBillerCountryFragment) this;
            FragmentModule module = (FragmentModule) injector;
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.navigator = module.newQuaternaryFactory();
            fragment.schedulersProvider = schedulers.SchedulersFactory.create(appComponent.dispatchers);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when the wrapper's activity is this same activity;
        // attaching to a different activity fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapper, so views created through it see the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
