/*
 * Injects dependencies into the selfie attach fragment and gives it contexts tied to its
 * component. On attach, initContextWrapper wraps the host context once. Then inject builds the
 * component through generatedComponent and fills the AttachSelfieFragment subclass with a
 * device-info provider, a document navigator and schedulers taken from the app component. Both
 * onAttach overloads may run for one attach, so the injected flag and the null check on
 * componentContext keep each step to a single run.
 */
package com.ralremex.passenger.ui.signup.attachselfie;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentModule;
import selfie.AttachSelfieComponent;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import modules.Providers;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_AttachSelfieFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper componentContext;
    public boolean contextCheckPassed;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer read skips the lock once a manager exists, the inner
        // check stops two threads from each creating one, and the volatile field publishes the
        // finished manager to other threads.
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
        // Null comes back only while there is no host context and contextCheckPassed is false;
        // with the flag true, the wrapper from an earlier attach is returned instead.
        if (super.getContext() == null && !contextCheckPassed) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // On the first attach the wrapper is still null and the check passes; re-attaching a
        // retained fragment to a different activity fails here with the message below.
        Preconditions2.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
                        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the fragment's context wrapper rather than the bare
        // host context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the host context once so the component can resolve it.
    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only on the first attach.
    public final void inject() {
        if (!injected) {
            // Set before the casts and assignments, so the second onAttach call returns at once.
            injected = true;
            AttachSelfieComponent component = (AttachSelfieComponent) generatedComponent();

            // Both casts require the concrete class to be AttachSelfieFragment and the component
            // to also be a FragmentModule, or a ClassCastException is thrown.
            AttachSelfieFragment fragment = (AttachSelfieFragment) this;
            FragmentModule module = (FragmentModule) component;
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.documentNavigator = module.newSecondaryFactory();
            fragment.schedulersProvider = Providers.provideSchedulers(appComponent.dispatchers);
        }
    }
}
