/*
 * Sets up the registration completion screen's dependency component, context and layout inflater,
 * and injects the fragment's fields when it is attached. Both onAttach overloads call
 * initContextWrapper and then injectFragmentFields. A null check on componentContext and the
 * injected flag turn repeat calls into no-ops. getContext hands out the wrapper, and view models
 * are created through a factory that goes through the component. Injection requires this to be a
 * RegistrationCompletionFragment.
 */
package com.ralremex.passenger.ui.signup.completion;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import registration.RegistrationEntryPoint;

import schedulers.SchedulersProviderFactory;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_RegistrationCompletionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists. The inner check stops a second
        // thread that was waiting on the lock from creating another manager.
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
        // Returns null only while there is no raw context and contextReady is false. In every
        // other case it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapped factory is the fragment's own default, kept so it can still serve as the
        // fallback.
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
        // A new wrapper is built around the given inflater each time, rather than reusing
        // componentContext.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call with no wrapper builds one. It also records contextReady from the
        // same raw context at that moment.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once, from the generated component.
    public final void injectFragmentFields() {
        if (!this.injected) {
            // The flag is set first, so injection is attempted once even if a cast below throws.
            this.injected = true;
            RegistrationEntryPoint entryPoint = ((RegistrationEntryPoint) this.generatedComponent());
            // Throws a ClassCastException if the concrete subclass is not
            // RegistrationCompletionFragment.
            RegistrationCompletionFragment fragment = (RegistrationCompletionFragment) this;
            FragmentModule fragmentModule = (FragmentModule) entryPoint;
            AppComponent appComponent = fragmentModule.appComponent;
            // All three fields come from the entry point viewed as a FragmentModule and from its
            // appComponent.
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.schedulersProvider = SchedulersProviderFactory.provide(appComponent.dispatchers);
            fragment.documentNavigator = fragmentModule.newSecondaryFactory();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity;
        // The wrapper's activity is compared by identity. A fragment re-attached to a different
        // activity fails the check below, while a first attach, with no wrapper, passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragmentFields();
    }
}
