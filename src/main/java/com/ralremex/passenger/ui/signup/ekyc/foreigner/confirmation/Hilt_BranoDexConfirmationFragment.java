/*
 * Creates and caches the dependency component for the foreigner document confirmation screen, and
 * gives the fragment a component-aware context and layout inflater. Attaching triggers
 * initContextWrapper and then injectFragmentFields, which sets the fragment's navigator, tracking
 * helper and schedulers. Both attach overloads call the same pair, and the componentContext null
 * check and the injected flag ensure that each takes effect once. View models are created through
 * a factory that goes through the component.
 */
package com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentProvider;

import confirmation.ForeignerConfirmationEntryPoint;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import schedulers.SchedulersProviderFactory;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

/**
 * Base fragment that owns its Hilt component and context wrapper. The instance must be a
 * BranoDexConfirmationFragment, or injection fails with a cast error.
 */
public abstract class Hilt_BranoDexConfirmationFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Volatile, because generatedComponent reads this field outside the lock before deciding
     * whether to lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock on the common path. The second check, under the lock,
        // keeps a racing thread from building a second manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only before a raw context exists while contextReady is false. Once
        // built, the wrapper is returned from then on, even if the raw context later becomes null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory receives the fragment's default factory to fall back on.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragmentFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone gets its own wrapper built from the inflater on every call. componentContext
        // is neither used nor changed here.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Builds the wrapper only when none exists, from whatever raw context is present at the
        // first call.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once, from the generated component.
    public final void injectFragmentFields() {
        if (!this.injected) {
            // The flag is set before the lookups, so a failing cast leaves injection marked as
            // done and it is not tried again.
            this.injected = true;
            ForeignerConfirmationEntryPoint entryPoint = ((ForeignerConfirmationEntryPoint) this.generatedComponent());
            BranoDexConfirmationFragment fragment = (BranoDexConfirmationFragment) this;
            // The entry point must also be a FragmentModule, which is where appComponent and the
            // navigator factory are read from.
            FragmentModule fragmentModule = (FragmentModule) entryPoint;
            AppComponent appComponent = fragmentModule.appComponent;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.documentNavigator = fragmentModule.newSecondaryFactory();
            fragment.schedulersProvider = SchedulersProviderFactory.provide(appComponent.dispatchers);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity;
        // A stored wrapper whose activity differs from the attaching one makes sameActivity false.
        // With no wrapper yet, the check passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // These calls do nothing when the wrapper and fields were already set by an earlier
        // attach.
        this.initContextWrapper();
        this.injectFragmentFields();
    }
}
