/*
 * Base fragment for the settings screen that puts its context, inflater and default view model
 * factory behind Hilt's fragment wrappers and fills the fragment's fields. On attach, the host
 * context is wrapped once, then injectFields fills the fields a single time, using the component
 * from a lazily built FragmentComponentManager. The order matters: super.onAttach gives a base
 * context, initContextWrapper wraps it, and injectFields reads the component. Besides the shared
 * fields, this fragment receives a TopLevelActivityNavigator built from the module's navigator
 * activity.
 */
package com.ralremex.passenger.ui.main.more.setting;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import navigation.TopLevelActivityNavigator;

import schedulers.SchedulersFactory_Impl_Factory;

import settingui.SettingFragment_GeneratedInjector;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_SettingFragment<VB extends ViewBinding> extends com.ralremex.passenger.common.ui.base.BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Lazily built wrapper shared by getContext and injection; set once.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes repeated onAttach calls skip field injection.
     */
    public boolean injected = false;

    @androidx.annotation.Nullable
    @java.lang.Override
    public final android.content.Context getContext() {
        // With no base context and hasBaseContext false this is null; when hasBaseContext is true,
        // a wrapper already exists and keeps being returned after detach.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view model creation through HiltViewModelFactories.wrapFactory, given
        // this fragment and the inherited factory.
        return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        // super.onAttach first, since initContextWrapper reads the base context it sets.
        super.onAttach(context);
        initContextWrapper();
        injectFields();
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper tied to this fragment, so views it inflates resolve
        // against the fragment's component.
        return parentInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper; it stays for all later attaches.
        if (contextWrapper == null) {
            android.content.Context baseContext = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // Stored beside the wrapper and read by getContext to decide whether to return it
            // while detached.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!injected) {
            // Set first, so the second onAttach overload finds it true and returns.
            injected = true;
            SettingFragment_GeneratedInjector injector = (SettingFragment_GeneratedInjector) generatedComponent();
            SettingFragment fragment = (SettingFragment) this;
            // The same component object is read as the injector and as FragmentModule, whose
            // AppComponent gives the shared dependencies.
            FragmentModule m = (FragmentModule) injector;
            AppComponent appComponent = m.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.viewModelFactory = m.newTertiaryFactory();
            // A new TopLevelActivityNavigator is built on each injection around the activity held
            // by the module's navigator.
            fragment.consentManager = new TopLevelActivityNavigator(m.navigator.activity);
            fragment.schedulersProvider = SchedulersFactory_Impl_Factory.createSchedulersProvider(appComponent.dispatchers);
        }
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Accepts a first attach, with no wrapper yet, or a repeat attach to the same activity; a
        // different activity with an existing wrapper fails the check.
        Preconditions2.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFields();
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // Double-checked locking: the fast path skips the lock after publication, and the inner
        // check keeps the manager a single instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component returned here is what injectFields casts to
        // SettingFragment_GeneratedInjector.
        return componentManager.generatedComponent();
    }
}
