/*
 * Injects the permanent-address fragment and wraps its context so lookups and inflated views reach
 * the fragment's component. On attach, ensureComponentContext builds the wrapper once, then
 * injectFragmentFields, on its first call only, resolves the component as
 * PermanentAddressEntryPoint and FragmentModule and sets the device-info wrapper, two navigators
 * and the schedulers provider on PermanentAddressFragment. generatedComponent lazily creates one
 * FragmentComponentManager under componentLock. Unlike the other fragments here, it builds on
 * BaseAddressFragment rather than a view-binding base.
 */
package com.ralremex.passenger.ui.signup.address.permanent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.ui.signup.address.BaseAddressFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import componentholder.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import permanententry.PermanentAddressEntryPoint;

import scheduling.SchedulersProviderFactory;

/**
 * injectFragmentFields casts this to PermanentAddressFragment, so any other subclass throws
 * ClassCastException at attach.
 */
public abstract class Hilt_PermanentAddressFragment extends BaseAddressFragment implements ComponentProvider {
    /**
     * Null before the first attach; afterwards the one wrapper getContext returns.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * While true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextAttached;
    /**
     * Volatile so the unlocked read in generatedComponent sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so each attach callback may call it safely.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection runs only once per instance.
    public final void injectFragmentFields() {
        if (this.injected) {
            return;
        }
        // Set before the component lookup, so a lookup that throws is never retried.
        this.injected = true;
        // Throws if the component is not a PermanentAddressEntryPoint, and the next cast throws if
        // it is not a FragmentModule.
        PermanentAddressEntryPoint permanentAddressEntryPoint = (PermanentAddressEntryPoint) generatedComponent();
        PermanentAddressFragment permanentAddressFragment = (PermanentAddressFragment) this;
        FragmentModule fragmentModule = (FragmentModule) permanentAddressEntryPoint;
        AppComponent appComponent = fragmentModule.component;
        permanentAddressFragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
        // The navigators use different factories: newTertiaryFactory for injectedNavigator and
        // newSecondaryFactory for documentNavigator.
        permanentAddressFragment.injectedNavigator = fragmentModule.newTertiaryFactory();
        permanentAddressFragment.documentNavigator = fragmentModule.newSecondaryFactory();
        permanentAddressFragment.schedulersProvider = SchedulersProviderFactory.create(appComponent.dispatchers);
    }

    /**
     * The unlocked check skips locking after creation, and the locked re-check stops two threads
     * from creating separate managers.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Before the first attach this returns null, since there is no host context and
     * contextAttached is false.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * super.onAttach comes first so the wrapper wraps the new host, and the wrapper exists before
     * injection reads the component.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragmentFields();
    }

    /**
     * Each call builds a new wrapper around the inflater, separate from componentContext.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * When this follows onAttach(Context) for the same attach, the wrapper and injection calls
     * find their work done and return.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Rejects, with the given message, an attach to an activity other than the one the
        // existing wrapper belongs to.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragmentFields();
    }
}
