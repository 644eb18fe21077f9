/*
 * Hilt base for the passport instruction screen. On attach it wraps the host context, lazily
 * builds the fragment component and sets three fields of the subclass. The component is cast to
 * PassportInstructionComponent and then to FragmentModule to reach singletonComponent and
 * documentNavigator. Both onAttach overloads create the wrapper before injecting, and the injected
 * flag keeps injection to a single run. getContext and onGetLayoutInflater share that one wrapper.
 */
package com.ralremex.passenger.ui.signup.passport.instruction;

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

import app.ui.passport.PassportInstructionComponent;

import app.util2.HiltViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentModule;
import app.di.AppComponent;

public abstract class Hilt_PassportInstructionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * The wrapper returned by getContext; created once and then kept.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach first, so the wrapper below is built around a non-null host context.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, and contextReady is read from the same context.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager is built, and the inner check prevents
        // two threads from each building one.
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
        // Wraps the framework default factory with HiltViewModelFactories for ViewModels requested
        // without an explicit factory.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive the wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when detached with contextReady false; with contextReady true it
        // returns the stored wrapper even while detached.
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
        // Throws IllegalStateException when an existing wrapper belongs to another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        if (this.injected) {
            return;
        }
        // Set first, so a failure below is not repeated on a later attach.
        this.injected = true;
        PassportInstructionComponent injector = (PassportInstructionComponent) generatedComponent();
        PassportInstructionFragment fragment = (PassportInstructionFragment) this;
        FragmentModule fragmentComponent = (FragmentModule) injector;
        AppComponent singletonComponent = fragmentComponent.singletonComponent;
        fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(singletonComponent);
        // Comes from the fragment component, while the other two fields come from
        // singletonComponent.
        fragment.documentNavigator = fragmentComponent.documentNavigator();
        fragment.schedulersProvider = providers.SchedulersProviderFactory.provideSchedulers(singletonComponent.dispatchers);
    }
}
