/*
 * Sets up dependency injection for the visa instruction screen. It creates one component manager
 * on first use, wraps the fragment's context and layout inflater so that lookups reach the
 * fragment component, and routes ViewModel creation through the Hilt factory. Both onAttach
 * overloads run the same steps in the same order: build the context wrapper, then inject fields.
 * The injected flag keeps injection to a single pass.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.visa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.ui.signup.ekyc.instruction.BaseInstructionFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import components.ComponentProvider;

import app.di.FragmentModule;
import app.di.AppComponent;

import visaflow.VisaInstructionFragment_GeneratedInjector;

public abstract class Hilt_VisaInstructionFragment<VB extends ViewBinding> extends BaseInstructionFragment<VB> implements ComponentProvider {
    public FragmentContextWrapper componentContext;
    public boolean isThemeWrapper;

    /**
     * Written once under componentLock and read without the lock. Because the field is volatile,
     * the double-checked creation in generatedComponent publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (componentManager == null) { synchronized (componentLock) { if (componentManager == null) { componentManager = new FragmentComponentManager(this); } } } return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless isThemeWrapper was set earlier. Otherwise the
        // wrapper is built on demand, and the same instance is returned from then on.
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
        // Views inflated by the cloned inflater see a context bound to this fragment, so they can
        // reach its component.
        return _inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(_inflater, this));
    }

    public final void initContextWrapper() {
        // Runs only while componentContext is null, so both the wrapper and the theme flag are
        // fixed by the first call.
        if (componentContext == null) { componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this); isThemeWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); }
    }

    // Fills the injected fields of the fragment once, from the fragment component.
    public final void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the casts, so if a cast throws, later attaches do not retry
            // injection.
            injected = true;
            VisaInstructionFragment_GeneratedInjector injector = (VisaInstructionFragment_GeneratedInjector) generatedComponent();
            VisaInstructionFragment fragment = (VisaInstructionFragment) this;
            FragmentModule component = (FragmentModule) injector;
            fragment.appsFlyerWrapper = AppComponent.provideTracker(component.singletonComponent);
            fragment.rxPermissions = component.rxPermissions();
            fragment.documentNavigator = component.documentNavigator();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper _componentContext = componentContext;
        // A repeat attach passes only if the existing wrapper belongs to this same activity.
        Preconditions2.checkState(_componentContext == null || FragmentComponentManager.findActivity(_componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }
}
