/*
 * Provides dependency injection for the camera record fragment. The first attach wraps the host
 * context and then calls inject, which gets the component from generatedComponent and writes a
 * device-info provider, a navigator and schedulers into the CameraRecordFragment subclass.
 * getContext and onGetLayoutInflater return wrappers bound to this fragment, and
 * getDefaultViewModelProviderFactory routes view model creation through HiltViewModelFactories.
 * Repeated onAttach calls leave the wrapper and the injected fields as they were after the first.
 */
package com.ralremex.passenger.ui.signup.camera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentModule;
import camera.CameraRecordComponent;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import modules.Providers;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CameraRecordFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper componentContext;
    public boolean contextCheckPassed;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so only one FragmentComponentManager is ever
        // built; the volatile field lets the outer check see a manager that another thread
        // finished building.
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
        // Gives null only when no host context exists and contextCheckPassed is false; otherwise
        // the wrapper is made if needed and returned.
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
        // The first attach passes because no wrapper exists yet; a later attach must come from the
        // activity the wrapper was built on.
        Preconditions2.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
                        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries this fragment's context wrapper, so inflated views resolve
        // through the fragment's component.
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
            // Set first, so whichever onAttach overload runs second does nothing here.
            injected = true;
            CameraRecordComponent component = (CameraRecordComponent) generatedComponent();

            // The cast fails unless the concrete class is CameraRecordFragment, and the component
            // must also be a FragmentModule.
            CameraRecordFragment fragment = (CameraRecordFragment) this;
            FragmentModule module = (FragmentModule) component;
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            // Only the primary factory is used here, as navigator.
            fragment.navigator = module.newPrimaryFactory();
            fragment.schedulersProvider = Providers.provideSchedulers(appComponent.dispatchers);
        }
    }
}
