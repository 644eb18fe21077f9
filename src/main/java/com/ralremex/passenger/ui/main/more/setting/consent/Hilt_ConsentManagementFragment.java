/*
 * Base fragment for the consent management screen that sends its context, inflater and default
 * view model factory through Hilt wrappers and injects its fields. Attaching wraps the host
 * context in a FragmentContextWrapper and then calls injectFields, which reads the component from
 * a FragmentComponentManager made on first use. The wrapper and the injection each run once per
 * instance, guarded by contextWrapper being null and by the injected flag. onAttach(Activity) adds
 * a check that a reused wrapper still points at the same activity.
 */
package com.ralremex.passenger.ui.main.more.setting.consent;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import cyvotra.ConsentManagementFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import schedulers.SchedulersFactory_Impl_Factory;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_ConsentManagementFragment<VB extends ViewBinding> extends com.ralremex.passenger.common.ui.base.BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Built on first attach or first getContext with a base context, then reused.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flag that keeps injectFields to one run per fragment instance.
     */
    public boolean injected = false;

    @androidx.annotation.Nullable
    @java.lang.Override
    public final android.content.Context getContext() {
        // Null when detached and hasBaseContext is false; since hasBaseContext is only set
        // together with the wrapper, a true value means an existing wrapper is returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory and this fragment go to HiltViewModelFactories.wrapFactory, whose
        // result serves default view model requests.
        return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        // Runs before initContextWrapper so that super.getContext() is non-null when it is
        // wrapped.
        super.onAttach(context);
        initContextWrapper();
        injectFields();
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the parent inflater for this fragment and clones it, so inflated views get the
        // fragment's wrapped context.
        return parentInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    public final void initContextWrapper() {
        // A non-null wrapper means this already ran; it is never rebuilt for a later attach.
        if (contextWrapper == null) {
            android.content.Context baseContext = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // Taken at wrapper creation; getContext uses it to keep returning the wrapper after
            // detach.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!injected) {
            // Raised before the lookups, so a repeat call returns early even if this run stopped
            // partway.
            injected = true;
            ConsentManagementFragment_GeneratedInjector injector = (ConsentManagementFragment_GeneratedInjector) generatedComponent();
            ConsentManagementFragment fragment = (ConsentManagementFragment) this;
            // The generated component is cast to both the injector type and FragmentModule; its
            // AppComponent provides the shared values.
            FragmentModule m = (FragmentModule) injector;
            AppComponent appComponent = m.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.viewModelFactory = m.newTertiaryFactory();
            // Built from the app component's dispatchers each time injection runs.
            fragment.schedulersProvider = SchedulersFactory_Impl_Factory.createSchedulersProvider(appComponent.dispatchers);
        }
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // True on the first attach, with no wrapper yet, or when the wrapper's activity is this
        // activity; a different activity fails the check.
        Preconditions2.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFields();
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // The volatile read avoids locking once the manager exists; the second check under the
        // lock keeps two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the manager's component, which injectFields casts to the injector type.
        return componentManager.generatedComponent();
    }
}
