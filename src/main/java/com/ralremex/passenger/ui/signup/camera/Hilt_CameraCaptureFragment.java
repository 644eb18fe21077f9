/*
 * Sets up injection for the camera capture fragment. onAttach wraps the host context through
 * initContextWrapper and then runs inject, which obtains the component lazily from
 * generatedComponent and assigns the CameraCaptureFragment subclass its device-info provider, two
 * navigators and schedulers from the app component. getContext, the layout inflater and the
 * default view model factory all hand out objects bound to this fragment. Either onAttach overload
 * can be called, and the injected flag makes any later call a no-op.
 */
package com.ralremex.passenger.ui.signup.camera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentModule;
import camera.CameraCaptureComponent;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import modules.Providers;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CameraCaptureFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper componentContext;
    public boolean contextCheckPassed;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked read is the fast path once a manager exists; the second null check under
        // componentManagerLock stops two threads from both constructing one, and the volatile
        // field makes the constructed manager visible to other threads.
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
        // When the host context is gone, null is returned unless contextCheckPassed is true, in
        // which case the existing wrapper is still handed out.
        if (super.getContext() == null && !contextCheckPassed) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed along with this fragment, so view models
        // requested without an explicit factory are created through HiltViewModelFactories.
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
        // A wrapper left from an earlier attach must point at this same activity; the first attach
        // has no wrapper, so only a second attach to another activity fails.
        Preconditions2.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
                        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the host context once so the component can resolve it.
    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed from the host context together with the wrapper and never refreshed on
            // later attaches.
            contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only on the first attach.
    public final void inject() {
        if (!injected) {
            // Flipped before injecting, so the second onAttach overload finds it set and skips the
            // assignments.
            injected = true;
            CameraCaptureComponent component = (CameraCaptureComponent) generatedComponent();

            CameraCaptureFragment fragment = (CameraCaptureFragment) this;
            FragmentModule module = (FragmentModule) component;
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            Providers.provideNetwork(appComponent.networkModule);
            // The primary factory becomes navigator and the secondary factory becomes
            // onboardingNavigator.
            fragment.navigator = module.newPrimaryFactory();
            fragment.onboardingNavigator = module.newSecondaryFactory();
            fragment.schedulersProvider = Providers.provideSchedulers(appComponent.dispatchers);
        }
    }
}
