/*
 * Connects TransactionHistoryFragment to Hilt. On attach the host context is wrapped once, and
 * injectFragment resolves TransactionHistoryComponent from the lazily made manager and assigns
 * three subclass fields. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * route through that wrapper or through HiltViewModelFactories, so views see the fragment's
 * component.
 */
package com.ralremex.passenger.ui.transaction.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import providers.ProviderFactories;

import androidx.viewbinding.ViewBinding;

import transactionhistory.TransactionHistoryComponent;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

/**
 * Hilt base for TransactionHistoryFragment, generic over VB bounded by ViewBinding. The cast in
 * injectFragment allows only that subclass.
 */
public abstract class Hilt_TransactionHistoryFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object for the one-time creation of componentManager; final so every thread locks the
     * same monitor.
     */
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper componentContext;
    /**
     * True only if the flag read from the base context said so; it lets getContext return the
     * wrapper after the base context becomes null.
     */
    public boolean wrappedContextReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Once built, every call forwards to the same manager, so the component is looked up
        // through one object for as long as this fragment exists.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !wrappedContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call with a null componentContext builds the wrapper; later attaches
            // keep the first one, which the activity check in onAttach(Activity) relies on.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrappedContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Both attach overloads run the same two steps; the injected flag makes the second run a
        // no-op.
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions2.check(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    public final void injectFragment() {
        // Entered once per instance; the flag is set before any cast can fail.
        if (!this.injected) {
            this.injected = true;
            TransactionHistoryComponent component = (TransactionHistoryComponent) this.generatedComponent();
            TransactionHistoryFragment fragment = (TransactionHistoryFragment) this;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(((FragmentModule) component).component);
            fragment.schedulersProvider = ProviderFactories.provideSchedulersProvider(((FragmentModule) component).component.dispatchers);
            // mainNavigator comes from newTertiaryFactory, while schedulersProvider is built from
            // the app component's dispatchers.
            fragment.mainNavigator = ((FragmentModule) component).newTertiaryFactory();
        }
    }
}
