/*
 * Connects the Thai ID instruction screen to dependency injection. A single
 * FragmentComponentManager per fragment is created lazily in generatedComponent(). On attach, the
 * host context is wrapped once and ThaiIdInstructionFragment receives a device-info value and
 * documentNavigator from the component. getContext and the layout inflater use the wrapped
 * context, and the view model factory is built from the default one.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.thaiid;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import idcard.ThaiIdInstructionFragment_GeneratedInjector;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_ThaiIdInstructionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Volatile, so the unsynchronized read in generatedComponent sees only a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // First check avoids locking after setup; the second, under componentLock, prevents two
        // managers when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Returns null while no base context exists and contextInjected is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super must run first, so the wrapper is built from a non-null base context.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, with no wrapper yet, or when the wrapper belongs to the same
        // activity being attached.
        Preconditions2.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                +
                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes inflated views resolve against this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    // Lazily wraps the host context so that injected views resolve against this fragment
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses the base class's context directly, because getContext() would re-enter this
            // method before the wrapper is set.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs field injection once from the fragment component
    public final void injectFragment() {
        if (!injected) {
            // Set up front, so a repeated onAttach leaves the already injected fields untouched.
            injected = true;
            ThaiIdInstructionFragment_GeneratedInjector injector = ((ThaiIdInstructionFragment_GeneratedInjector) generatedComponent());
            ThaiIdInstructionFragment fragment = (ThaiIdInstructionFragment) this;
            // The same component object serves as both the injector and FragmentModule; if it
            // lacked either type, the cast would throw ClassCastException.
            FragmentModule module = ((FragmentModule) injector);
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(module.component);
            fragment.documentNavigator = module.newSecondaryFactory();
        }
    }
}
