/*
 * Hilt base for the laser number information screen. On attach it wraps the host context, lazily
 * builds the fragment component and sets the subclass's presenter from the component's navigator.
 * Both onAttach overloads create the wrapper before injecting, and the injected flag limits
 * injection to one run per instance. getContext and onGetLayoutInflater serve the same wrapper.
 */
package com.ralremex.passenger.ui.signup.passport;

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

import sa.LaserNumberInformationFragment_GeneratedInjector;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentModule;

public abstract class Hilt_LaserNumberInformationFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Volatile to support the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first, so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper. contextReady is read from the same attach
        // context.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock once the manager is built. The inner check keeps two
        // racing threads from each building a manager.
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
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the wrapper, not the bare host, as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while detached with contextReady false. Otherwise it returns the
        // stored wrapper, even after detach.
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
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        if (this.injected) {
            return;
        }
        // The flag is set first, so a failure below is not retried on a later attach.
        this.injected = true;
        LaserNumberInformationFragment_GeneratedInjector injector = (LaserNumberInformationFragment_GeneratedInjector) generatedComponent();
        LaserNumberInformationFragment fragment = (LaserNumberInformationFragment) this;
        FragmentModule fragmentComponent = (FragmentModule) injector;
        // presenter stays null until this line runs, so getAuthenticationNavigator returns null
        // before the first attach.
        fragment.presenter = fragmentComponent.navigator();
    }
}
