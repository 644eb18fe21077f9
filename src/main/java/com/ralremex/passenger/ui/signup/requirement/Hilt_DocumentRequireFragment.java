/*
 * Wires DocumentRequireFragment into Hilt. A component manager is built lazily under a lock and
 * the host context is wrapped once on attach. injectFragment then casts the resolved component to
 * DocumentRequireComponent and FragmentModule and assigns three fields on the subclass. The cast
 * to DocumentRequireFragment means only that class can extend this one.
 */
package com.ralremex.passenger.ui.signup.requirement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseHeadlessFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import documentrequire.DocumentRequireComponent;

import providers.ProviderFactories;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_DocumentRequireFragment extends BaseHeadlessFragment implements ComponentProvider {
    /**
     * Created on the first generatedComponent call and never replaced; volatile for the unlocked
     * fast-path read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper componentContext;
    public boolean wrappedContextReady;
    /**
     * Guards injectFragment so the fields are filled once per instance, whichever onAttach
     * overload runs first.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Example: before attach the super context is null and wrappedContextReady is false, so
        // null is returned; after attach the first test fails and the cached wrapper comes back.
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
            // Read from the base context once, when the wrapper is made; it decides whether
            // getContext keeps returning the wrapper after the base context is null.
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
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when there is no wrapper yet, or when the stored
        // wrapper resolves to this same activity; any other activity stops with the given message.
        Preconditions2.check(
                componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    public final void injectFragment() {
        if (!injected) {
            this.injected = true;
            DocumentRequireComponent component = (DocumentRequireComponent) this.generatedComponent();
            DocumentRequireFragment fragment = (DocumentRequireFragment) this;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(((FragmentModule) component).component);
            fragment.documentNavigator = ((FragmentModule) component).newSecondaryFactory();
            // Built from the app component's dispatchers; documentNavigator above comes from the
            // FragmentModule's newSecondaryFactory.
            fragment.schedulersProvider = ProviderFactories.provideSchedulersProvider(((FragmentModule) component).component.dispatchers);
        }
    }
}
