/*
 * Lets SplashFragment take part in Hilt. It keeps a lazily created FragmentComponentManager,
 * returns a wrapped context from getContext and for layout inflation, routes view models through
 * HiltViewModelFactories, and injects four fields once on attach. Unlike the other fields, the
 * navigator and the environment helper are constructed here as new instances rather than obtained
 * from component methods.
 */
package com.ralremex.passenger.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.device.EnvironmentHelper;

import app.di.AppComponent;
import app.di.FragmentModule;

import app.onboarding.navigation.SplashNavigator;

import providers.ProviderFactories;

import splash.SplashFragmentComponent;

import androidx.viewbinding.ViewBinding;

import dagger.internal.Preconditions;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

/**
 * Hilt base for SplashFragment, generic over VB bounded by ViewBinding. injectFragment's cast restricts
 * usable subclasses to SplashFragment.
 */
public abstract class Hilt_SplashFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public FragmentContextWrapper componentContext;

    public boolean wrappedContextReady;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first, unlocked check avoids locking on every call; the second, under
        // componentManagerLock, keeps racing callers from making two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // No base context and no ready wrapper means null; in every other case the wrapper is made
        // if needed and returned.
        if (super.getContext() == null && !wrappedContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrappedContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the fragment's context wrapper instead of the
        // host's plain context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment kept across activity recreation would carry a wrapper for the old activity,
        // so this check rejects it.
        Preconditions2.check(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    public final void injectFragment() {
        if (!injected) {
            // Marked first, so a second onAttach call skips the whole block and does not build a
            // second SplashNavigator or EnvironmentHelper.
            this.injected = true;
            SplashFragmentComponent componentM = (SplashFragmentComponent) this.generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(((FragmentModule) componentM).component);
            // The navigator receives the fragment held by the FragmentModule, not this reference
            // directly.
            fragment.sessionStore = new SplashNavigator(((FragmentModule) componentM).fragment);
            fragment.schedulersProvider = ProviderFactories.provideSchedulersProvider(((FragmentModule) componentM).component.dispatchers);
            Context rootCtx = ((FragmentModule) componentM).component.appContext.context;
            // Throws a NullPointerException when the app component holds no context, before
            // EnvironmentHelper is built; the earlier fields stay assigned and injected stays
            // true.
            Preconditions.checkNotNull(rootCtx);
            fragment.rootBeer = new EnvironmentHelper(rootCtx);
        }
    }
}
