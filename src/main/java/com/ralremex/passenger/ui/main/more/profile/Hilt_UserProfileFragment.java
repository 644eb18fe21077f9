/*
 * Base fragment for the user profile screen that sends its context, layout inflater and view model
 * factory through Hilt and fills the fragment's injected fields. Either onAttach overload first
 * builds a FragmentContextWrapper around the host context, then injects fields once from a
 * component that FragmentComponentManager creates lazily. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so code reading them sees this fragment's component. injectFields depends
 * on generatedComponent, and initContextWrapper needs super.onAttach to have run so that a base
 * context exists.
 */
package com.ralremex.passenger.ui.main.more.profile;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import profileui.UserProfileFragment_GeneratedInjector;

import schedulers.SchedulersFactory_Impl_Factory;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_UserProfileFragment<VB extends ViewBinding> extends com.ralremex.passenger.common.ui.base.BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Built once by initContextWrapper and kept for the fragment's life; hasBaseContext is set in
     * the same step from the get-context flag.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectFields so that the two onAttach overloads, which can both run on one attach,
     * inject only once.
     */
    public boolean injected = false;

    @androidx.annotation.Nullable
    @java.lang.Override
    public final android.content.Context getContext() {
        // Returns null only while detached with hasBaseContext false; once the flag sets
        // hasBaseContext true, the earlier wrapper keeps being returned even after detach.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory and this fragment to HiltViewModelFactories.wrapFactory, so
        // default view model requests go through that wrapper.
        return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        // super.onAttach comes first so that super.getContext() is set when initContextWrapper
        // reads it.
        super.onAttach(context);
        initContextWrapper();
        injectFields();
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the parent inflater into a wrapper tied to this fragment, so views it inflates
        // get the fragment's wrapped context rather than the bare host.
        return parentInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later attaches keep it, which onAttach(Activity)
        // checks still belongs to the same activity.
        if (contextWrapper == null) {
            android.content.Context baseContext = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!injected) {
            // Set before the lookups, so a later onAttach skips injection even if this run throws
            // partway.
            injected = true;
            UserProfileFragment_GeneratedInjector injector = (UserProfileFragment_GeneratedInjector) generatedComponent();
            UserProfileFragment fragment = (UserProfileFragment) this;
            // The generated component is one object used as both the injector type and
            // FragmentModule; the fields come from that module and its AppComponent.
            FragmentModule m = (FragmentModule) injector;
            AppComponent appComponent = m.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.navigator = m.newTertiaryFactory();
            fragment.schedulersProvider = SchedulersFactory_Impl_Factory.createSchedulersProvider(appComponent.dispatchers);
        }
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when there is no wrapper yet, or when the wrapper's activity is
        // this one; an old wrapper meeting a new activity fails the check.
        Preconditions2.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFields();
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager returns the component that injectFields casts to the injector type.
        return componentManager.generatedComponent();
    }
}
