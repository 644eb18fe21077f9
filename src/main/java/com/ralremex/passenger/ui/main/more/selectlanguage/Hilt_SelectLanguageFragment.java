/*
 * Base fragment for the language selection screen that wraps its context and inflater for Hilt and
 * injects its fields from a fragment component. A host attach runs onAttach, which calls
 * initContextWrapper and then injectFields; injectFields pulls the component from
 * generatedComponent, and the component manager behind it is created lazily. Because the wrapper
 * is made once and reused, onAttach(Activity) checks that a later attach targets the same
 * activity. The wrapped context also serves getContext and the cloned layout inflater.
 */
package com.ralremex.passenger.ui.main.more.selectlanguage;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import languageui.SelectLanguageFragment_GeneratedInjector;

import schedulers.SchedulersFactory_Impl_Factory;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_SelectLanguageFragment<VB extends ViewBinding> extends com.ralremex.passenger.common.ui.base.BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Wrapper around the host context, created on first need and never replaced.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures the fields below are assigned a single time per fragment instance.
     */
    public boolean injected = false;

    @androidx.annotation.Nullable
    @java.lang.Override
    public final android.content.Context getContext() {
        // Gives null while detached unless hasBaseContext is true; hasBaseContext is only set
        // where the wrapper is built, so reaching initContextWrapper with it true reuses the
        // existing wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through the default factory go through the wrapper that
        // HiltViewModelFactories.wrapFactory returns.
        return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        // The base attach must finish before the wrapper reads super.getContext().
        super.onAttach(context);
        initContextWrapper();
        injectFields();
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the parent inflater for this fragment and clones it into that wrapper, so inflated
        // views see the fragment's context.
        return parentInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    public final void initContextWrapper() {
        // Later calls return at once, so the wrapper built on the first attach is the one
        // getContext keeps returning.
        if (contextWrapper == null) {
            android.content.Context baseContext = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // Read together with the wrapper; getContext uses it to decide whether to keep
            // returning the wrapper after detach.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!injected) {
            // Flagged before any lookup, so even a partly failed run is not repeated by the second
            // onAttach.
            injected = true;
            SelectLanguageFragment_GeneratedInjector injector = (SelectLanguageFragment_GeneratedInjector) generatedComponent();
            SelectLanguageFragment fragment = (SelectLanguageFragment) this;
            // One object serves as both the generated injector and FragmentModule, whose
            // AppComponent supplies the app-wide parts.
            FragmentModule m = (FragmentModule) injector;
            AppComponent appComponent = m.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.viewModelFactory = m.newTertiaryFactory();
            // The schedulers provider is made fresh from the app component's dispatchers at each
            // injection.
            fragment.schedulersProvider = SchedulersFactory_Impl_Factory.createSchedulersProvider(appComponent.dispatchers);
        }
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Holds when no wrapper exists yet or the wrapper resolves to this activity; otherwise the
        // check reports a fragment reattached to another activity.
        Preconditions2.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFields();
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // The volatile field lets readers skip the lock once the manager is published; the
        // re-check under the lock stops a second manager from being created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which supplies the component cast in injectFields.
        return componentManager.generatedComponent();
    }
}
