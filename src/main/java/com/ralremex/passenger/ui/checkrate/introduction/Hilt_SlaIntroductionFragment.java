/*
 * Hilt base for SlaIntroductionFragment, with the same attach flow as the advanced check-rate
 * base: both onAttach overloads wrap the host context once and then inject once, guarded by
 * fragmentContextWrapper and injected. The component is created lazily under a lock. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory expose the Hilt-wrapped context and
 * ViewModel factory. Injection here fills two fields of the subclass.
 */
package com.ralremex.passenger.ui.checkrate.introduction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;
import slainjection.SlaIntroductionFragment_GeneratedInjector;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.FragmentModule;
import app.di.AppComponent;

public abstract class Hilt_SlaIntroductionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile makes a manager set by one thread visible to the
        // unlocked read in others.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null once detached unless the fix is disabled; the flag stays false until
        // initContextWrapper runs.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super runs first so the host context exists for the wrapper. androidx's
        // super.onAttach(Context) also calls onAttach(Activity) when there is a host activity, and
        // that call then does the wrapping and injection first.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Creates a fresh wrapper around the inflater's context on every call, not the cached
        // fragmentContextWrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Marked before injecting, so repeated or re-entrant calls do nothing.
        this.injected = true;
        // Field injection straight from the generated component
        SlaIntroductionFragment_GeneratedInjector injector = (SlaIntroductionFragment_GeneratedInjector) generatedComponent();
        // Both casts throw ClassCastException unless this is a SlaIntroductionFragment and the
        // component implements FragmentModule.
        SlaIntroductionFragment fragment = (SlaIntroductionFragment) this;
        FragmentModule component = (FragmentModule) injector;
        fragment.appsFlyerWrapper = AppComponent.provideAppsFlyerWrapper(component.component);
        // analyticsTracker comes from the fragment-level component, while the field above comes
        // from its singleton component.
        fragment.analyticsTracker = component.newQuinaryFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentContextWrapper;
        // Passes when no wrapper exists yet; on a later attach the new activity must be the one
        // the wrapper was built for.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
