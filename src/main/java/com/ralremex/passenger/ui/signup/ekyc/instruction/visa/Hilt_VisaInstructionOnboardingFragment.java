/*
 * Gives the visa onboarding screen its dependency injection on top of BaseViewBindingFragment. It
 * lazily creates a single component manager, wraps the context and inflater so that lookups
 * resolve through the fragment component, and supplies the Hilt ViewModel factory. Each onAttach
 * overload first ensures the context wrapper exists and then injects fields, and the injected flag
 * keeps injection to a single pass. The injected fields are the tracker and the document
 * navigator.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.visa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import components.ComponentProvider;

import app.di.FragmentModule;
import app.di.AppComponent;

import dimodules.ContextProviders;

import visaflow.VisaInstructionOnboardingFragment_GeneratedInjector;

public abstract class Hilt_VisaInstructionOnboardingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public FragmentContextWrapper componentContext;
    public boolean isThemeWrapper;

    /**
     * Volatile so that the unlocked read in generatedComponent sees a manager that was fully built
     * by whichever thread created it under componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The double check means at most one FragmentComponentManager is ever assigned, even when
        // two threads race on the first call.
        if (componentManager == null) { synchronized (componentLock) { if (componentManager == null) { componentManager = new FragmentComponentManager(this); } } } return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and no theme-wrapper flag this yields null. In every other case it
        // returns the single wrapper built by initContextWrapper.
        if (super.getContext() == null && !isThemeWrapper) { return null; } initContextWrapper(); return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) { super.onAttach(context);    initContextWrapper();
    injectIfNecessary(); }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater _inflater;
        _inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapper tied to this fragment, so inflated views can
        // resolve the fragment's component.
        return _inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(_inflater, this));
    }

    public final void initContextWrapper() {
        // Guarded by the null check, so the wrapper and isThemeWrapper are computed once from the
        // first base context and kept.
        if (componentContext == null) { componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this); isThemeWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); }
    }

    // Fills the injected fields of the fragment once, from the fragment component.
    public final void injectIfNecessary() {
        if (!injected) {
            // Setting the flag first means a cast failure below leaves injection marked done, so
            // it is not attempted again.
            injected = true;
            VisaInstructionOnboardingFragment_GeneratedInjector injector = (VisaInstructionOnboardingFragment_GeneratedInjector) generatedComponent();
            // The cast succeeds only when this instance is a VisaInstructionOnboardingFragment.
            VisaInstructionOnboardingFragment fragment = (VisaInstructionOnboardingFragment) this;
            FragmentModule component = (FragmentModule) injector;
            AppComponent singletonComponent = component.singletonComponent;
            fragment.appsFlyerWrapper = AppComponent.provideTracker(singletonComponent);
            fragment.documentNavigator = component.documentNavigator();
            ContextProviders.provideContext(singletonComponent.contextModule);
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper _componentContext = componentContext;
        // Rejects a second attach to a different activity from the one the current wrapper was
        // created for.
        Preconditions2.checkState(_componentContext == null || FragmentComponentManager.findActivity(_componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }
}
