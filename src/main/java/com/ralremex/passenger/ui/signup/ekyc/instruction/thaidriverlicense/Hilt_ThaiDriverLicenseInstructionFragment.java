/*
 * Connects the Thai driver licence instruction screen to dependency injection, on top of
 * BaseInstructionFragment. generatedComponent() creates one FragmentComponentManager per fragment
 * on first use. Attaching wraps the host context and then fills three fields of
 * ThaiDriverLicenseInstructionFragment: a device-info value, fragmentHelper and documentNavigator.
 * getContext and onGetLayoutInflater return the wrapped context, and
 * getDefaultViewModelProviderFactory wraps the default factory through HiltViewModelFactories.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.thaidriverlicense;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.ui.signup.ekyc.instruction.BaseInstructionFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import driverlicense.ThaiDriverLicenseInstructionFragment_GeneratedInjector;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_ThaiDriverLicenseInstructionFragment<VB extends ViewBinding> extends BaseInstructionFragment<VB> implements ComponentProvider {
    /**
     * Volatile so the first, lock-free null check never observes a half-published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null, and the recheck inside it keeps
        // a single manager when threads race.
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
        // Example: before attach, super.getContext() is null and contextInjected is false, so the
        // caller gets null. After attach, the wrapper is returned.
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
        // Base attach first, then the wrapper, then injection; injection needs
        // generatedComponent(), and the wrapper needs the base context.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // True on the first attach, when the wrapper is still null, or when the wrapper's activity
        // equals the new one.
        Preconditions2.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                +
                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    // Lazily wraps the host context so that injected views resolve against this fragment
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Must read super.getContext(); calling the overridden getContext() from here would
            // loop back into this method.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs field injection once from the fragment component
    public final void injectFragment() {
        if (!injected) {
            // Marked done before the fields are filled, so repeated attach calls inject only once.
            injected = true;
            ThaiDriverLicenseInstructionFragment_GeneratedInjector injector = ((ThaiDriverLicenseInstructionFragment_GeneratedInjector) generatedComponent());
            ThaiDriverLicenseInstructionFragment fragment = (ThaiDriverLicenseInstructionFragment) this;
            FragmentModule module = ((FragmentModule) injector);
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            // fragmentHelper comes from module.newFragmentHelper(), while documentNavigator below
            // comes from module.newSecondaryFactory().
            fragment.fragmentHelper = module.newFragmentHelper();
            fragment.documentNavigator = module.newSecondaryFactory();
        }
    }
}
