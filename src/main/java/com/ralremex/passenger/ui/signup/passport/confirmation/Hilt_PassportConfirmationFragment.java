/*
 * Hilt base for the passport confirmation screen. On attach it wraps the host context, lazily
 * builds the fragment component and fills five fields of the subclass from it. The component is
 * cast to UserDataStore and then to FragmentModule to reach singletonComponent and
 * documentNavigator. Both onAttach overloads create the wrapper before injecting, and the injected
 * flag limits injection to one run. getContext and onGetLayoutInflater hand out the same wrapper.
 */
package com.ralremex.passenger.ui.signup.passport.confirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import app.passport2.UserDataStore;

import app.util2.HiltViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentModule;
import app.di.AppComponent;

public abstract class Hilt_PassportConfirmationFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * The wrapper that getContext returns. It is built once and reused across reattaches to the
     * same activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Volatile so that the lock-free null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            // Relies on super.onAttach having run, so super.getContext() is the host here.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, no lock is taken, and two threads that
        // both saw null still create only one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory go through HiltViewModelFactories,
        // wrapping the framework default.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component-aware wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only while detached and contextReady is false; otherwise the stored wrapper is
        // returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException if a wrapper from an earlier attach points to a different
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        if (this.injected) {
            return;
        }
        // The flag is set before injection, so an exception below is not retried on a later
        // attach.
        this.injected = true;
        UserDataStore injector = (UserDataStore) generatedComponent();
        PassportConfirmationFragment fragment = (PassportConfirmationFragment) this;
        FragmentModule fragmentComponent = (FragmentModule) injector;
        AppComponent singletonComponent = fragmentComponent.singletonComponent;
        fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(singletonComponent);
        fragment.schedulersProvider = providers.SchedulersProviderFactory.provideSchedulers(singletonComponent.dispatchers);
        // Builds a new AppEventLogger on each injection from the application context held by
        // singletonComponent, with null as the second argument.
        fragment.eventLogger = new app.social.auth.AppEventLogger(singletonComponent.appContext.context, null);
        // Taken from the fragment component, unlike the app-wide providers read from
        // singletonComponent.
        fragment.documentNavigator = fragmentComponent.documentNavigator();
        fragment.jodaTimeWrapper = f4.DependencyProviders.provideCacheStore(singletonComponent.cacheModule);
    }
}
