/*
 * Hilt wiring for the transfer payment fragment. On attach, it builds a component-backed context
 * wrapper and injects the fragment's device info, navigator, event logger and schedulers from the
 * fragment component. The component manager is created lazily, and only once. The wrapper stands
 * in for the fragment's context and inflater, and view models get a Hilt-aware factory. Injection
 * runs only once, however many onAttach overloads fire.
 */
package com.ralremex.passenger.wallet.ui.billpayment.makepayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import schedulers.SchedulersFactory;

import transferpayment.TransferPaymentComponent;

public abstract class Hilt_TransferPaymentFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;
    public FragmentContextWrapper componentContextWrapper;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context the fragment reports null, unless the flag read in
        // initComponentContext is set; in that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component context wrapper, so views inflated for this
        // fragment resolve against the fragment's component.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // The wrapper and the flag are fixed on the first call, and later calls keep them even if
        // the host context changes.
        if (componentContextWrapper == null) {
            componentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection, performed directly on the fragment component.
    public final void injectFragment() {
        // The flag makes injection run once, since both onAttach overloads call this during the
        // same attachment.
        if (injected) return;

        injected = true;
        // Assumes the concrete subclass is TransferPaymentFragment; any other subclass fails this
        // cast.
        TransferPaymentFragment fragment = (TransferPaymentFragment) this;
        FragmentModule component = (FragmentModule) ((TransferPaymentComponent) generatedComponent());
        fragment.deviceInfo = AppComponent.provideDeviceInfo(component.component);
        fragment.navigator = component.newQuaternaryFactory();
        fragment.eventLogger = new analytics.listeners.EventLogger();
        fragment.schedulersProvider = SchedulersFactory.create(component.component.dispatchers);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from an earlier attach must resolve to the same activity, so the fragment
        // can't be attached to a different one.
        Preconditions2.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
