/*
 * Connects a view-binding fragment to Hilt by building a fragment component manager lazily and
 * wrapping both the host context and the layout inflater in a Hilt fragment context. On attach it
 * fills the concrete fragment's appsFlyerWrapper and documentNavigator fields from the generated
 * component. Both onAttach overloads run ensureComponentManager and then injectFragment, and the
 * injected flag limits injection to one run.
 */
package com.ralremex.passenger.ui.signup.ekyc.onboarding;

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

import ekyconboarding.OnboardingComponent;

import app.util2.Preconditions2;
import app.util2.HiltViewModelFactories;

public abstract class Hilt_EKycOnboardingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Guards the first creation of fragmentComponentManager; with the volatile field and the
     * second null check inside the lock, later calls skip locking.
     */
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected = false;
    public boolean contextReady;

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is gone and contextReady is false; otherwise
        // the wrapper is built on demand and returned, even after detach when contextReady is
        // true.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.attach(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper so views inflated for this fragment see
        // the fragment's wrapped context rather than the bare host one.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Recorded once together with the wrapper; getContext reads it to decide whether to
            // keep returning the wrapper when the host context is null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Set before the lookups so a second onAttach call, from either overload, does not
            // inject again.
            this.injected = true;
            OnboardingComponent onboardingComponent = (OnboardingComponent) generatedComponent();
            EKycOnboardingFragment eKycOnboardingFragment = (EKycOnboardingFragment) this;
            FragmentModule fragmentComponent = (FragmentModule) onboardingComponent;
            eKycOnboardingFragment.appsFlyerWrapper = AppComponent.provideAppsFlyerWrapper(fragmentComponent.component);
            eKycOnboardingFragment.documentNavigator = fragmentComponent.documentNavigator();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Fails if an earlier attach built the wrapper for another activity, because the cached
        // wrapper would otherwise keep pointing at the old one.
        Preconditions2.checkArgument(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
