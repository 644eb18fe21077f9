/*
 * Hilt injection base for OnHoldIntroductionFragment. On attach it wraps the host context in a
 * context bound to the fragment's component, then fills the fragment's fields from that component
 * once. getContext and onGetLayoutInflater hand out that wrapped context, so views the fragment
 * inflates reach the same component. View models come from Hilt's fragment factory, layered over
 * the default factory. The component manager is created lazily and shared by these paths.
 */
package com.ralremex.passenger.ui.transaction.introduction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.AppComponent;
import app.di.FragmentModule;

import onhold.OnHoldIntroductionFragment_GeneratedInjector;

import provider.ProviderFactories;

public abstract class Hilt_OnHoldIntroductionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent, guarded by
     * componentManagerLock, hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
    public final Context getContext() {
        // Before attach the base context is null and the flag is still false, so callers get null
        // instead of a wrapper. After attach they get the same wrapper on every call.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach must run first because it sets the base context that
        // initializeComponentContext wraps. In androidx it also calls onAttach(Activity), which
        // wraps and injects already, so the two calls after it then do nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Builds the wrapper only once per instance, and reads the fix flag from the same base
        // context the wrapper wraps.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before any field is filled, so the second onAttach path, or a
            // re-entrant call, skips the work.
            this.injected = true;
            OnHoldIntroductionFragment_GeneratedInjector onHoldIntroductionFragment_GeneratedInjector = (OnHoldIntroductionFragment_GeneratedInjector) generatedComponent();
            OnHoldIntroductionFragment onHoldIntroductionFragment = (OnHoldIntroductionFragment) this;
            // The one object returned by generatedComponent is cast to both the injector type and
            // FragmentModule. The three fields are then filled from the module and its
            // AppComponent.
            FragmentModule fragmentModule = (FragmentModule) onHoldIntroductionFragment_GeneratedInjector;
            AppComponent appComponent = fragmentModule.component;
            onHoldIntroductionFragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            onHoldIntroductionFragment.mainNavigator = fragmentModule.newTertiaryFactory();
            onHoldIntroductionFragment.schedulersProvider = ProviderFactories.provideSchedulers(appComponent.dispatchers);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching. Reattaching this instance to a different activity fails it.
        Preconditions2.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
