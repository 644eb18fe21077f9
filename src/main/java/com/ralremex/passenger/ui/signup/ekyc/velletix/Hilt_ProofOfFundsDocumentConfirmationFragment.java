/*
 * Adds dependency injection to a proof-of-funds confirmation fragment built on
 * BaseInstructionFragment. A FragmentComponentManager is created lazily and only once, the
 * fragment's context and layout inflater are wrapped around the fragment's component, and
 * attaching fills the concrete ProofOfFundsDocumentConfirmationFragment's helper, navigator and
 * scheduler fields. Both onAttach overloads run ensureContextWrapper and then inject, and flags
 * inside them keep the work to a single pass however often they are called.
 */
package com.ralremex.passenger.ui.signup.ekyc.velletix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.ui.signup.ekyc.instruction.BaseInstructionFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import f4.DependencyProviders;

import nm.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.velletix.ProofOfFundsDocumentConfirmationComponent;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.AppComponent;
import app.di.FragmentModule;

public abstract class Hilt_ProofOfFundsDocumentConfirmationFragment<VB extends ViewBinding> extends BaseInstructionFragment<VB> implements ComponentProvider {
    
    /**
     * Cached wrapper around the host context; it is created once and returned by getContext from
     * then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stores the get-context-fix flag; while it is true, getContext returns the wrapper even when
     * the fragment no longer has a host context.
     */
    public boolean isHiltContext;
    /**
     * volatile so the lock-free first check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before the fields are assigned, so a later or overlapping inject call does
     * nothing.
     */
    public boolean injected = false;

    @Override 
    public final Object generatedComponent() {
        // The second null check under the lock stops two threads that both passed the first check
        // from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is needed here because the overridden getContext would hand back
            // this same wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override 
    public final Context getContext() {
        // A fragment with no host context returns null here unless the flag was set when the
        // wrapper was made.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds view models through the component and falls back to the default factory passed
        // in.
        return HiltViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override 
    public final void onAttach(Context context) {
        // The host attach in super must finish before the wrapper can read super.getContext().
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
    
    // Injects the fragment's dependencies once from the generated component
    public final void inject() {
        if (!injected) {
            injected = true;
            ProofOfFundsDocumentConfirmationComponent component = (ProofOfFundsDocumentConfirmationComponent) generatedComponent();
            ProofOfFundsDocumentConfirmationFragment fragment = (ProofOfFundsDocumentConfirmationFragment) this;
            // The component doubles as the FragmentModule, whose factories and nested component
            // provide the five fields below.
            FragmentModule module = (FragmentModule) component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(module.component);
            fragment.fragmentHelper = module.newFragmentHelper();
            fragment.navigator = module.newSecondaryFactory();
            // The screen navigates through documentNavigator (the fragment's onboarding navigator).
            fragment.documentNavigator = module.documentNavigator();
            fragment.schedulersProvider = DependencyProviders.provideSchedulers(module.component.dispatchers);
        }
    }
    
    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a fresh wrapper, so inflated views reach the component
        // through this fragment.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching; re-attaching a
        // retained fragment to a new activity fails here.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
