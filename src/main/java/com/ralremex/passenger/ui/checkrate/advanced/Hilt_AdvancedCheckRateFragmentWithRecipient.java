/*
 * Hilt base for the advanced check-rate fragment with a recipient: on attach it wraps the host
 * context, lazily builds a per-fragment component, and fills the subclass's injected fields from
 * it once. Both onAttach overloads run initContextWrapper and then injectIfNeeded. The
 * fragmentContextWrapper and injected guards turn every later call into a no-op. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and getDefaultViewModelProviderFactory routes
 * ViewModel creation through HiltViewModelFactories.
 */
package com.ralremex.passenger.ui.checkrate.advanced;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;
import recipientinjection.AdvancedCheckRateFragmentWithRecipient_GeneratedInjector;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.FragmentModule;
import app.di.AppComponent;

import schedulers.SchedulersProviderFactory;

public abstract class Hilt_AdvancedCheckRateFragmentWithRecipient<VB extends ViewBinding> extends BaseAdvancedCheckRateFragment<VB> implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Read in getContext and false until initContextWrapper runs, so before attach a null host
     * context yields null.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once, from the unwrapped super.getContext(). Later calls, including
     * ones after a reattach, keep the first wrapper and flag.
     */
    public final void initContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so a re-entrant call returns at once instead of injecting twice.
        this.injected = true;
        // Field injection straight from the generated component
        AdvancedCheckRateFragmentWithRecipient_GeneratedInjector injector = (AdvancedCheckRateFragmentWithRecipient_GeneratedInjector) generatedComponent();
        // These casts need the generated component to implement both the injector and
        // FragmentModule, and this object to be the concrete subclass; otherwise a
        // ClassCastException is thrown.
        AdvancedCheckRateFragmentWithRecipient fragment = (AdvancedCheckRateFragmentWithRecipient) this;
        FragmentModule component = (FragmentModule) injector;
        AppComponent singletonComponent = component.component;
        fragment.appsFlyerWrapper = AppComponent.provideAppsFlyerWrapper(singletonComponent);
        fragment.selectPayoutMethodNavigator = component.newQuinaryFactory();
        fragment.schedulersProvider = SchedulersProviderFactory.provide(singletonComponent.dispatchers);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager is set, and the second null check under the lock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach the host context is null; unless the fix is disabled, null is returned
        // instead of the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when the wrapper is built. In
        // androidx this super call also invokes onAttach(Activity) when the host has an activity,
        // so the two calls below are then usually no-ops.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context in a new wrapper, separate from
        // fragmentContextWrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentContextWrapper;
        // Only a repeat attach can fail: with no wrapper yet the check passes, otherwise the
        // wrapper's activity must be this same activity instance.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
