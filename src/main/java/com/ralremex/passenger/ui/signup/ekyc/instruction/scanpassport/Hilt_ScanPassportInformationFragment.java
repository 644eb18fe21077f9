/*
 * Connects the passport information screen to dependency injection. generatedComponent() lazily
 * builds one FragmentComponentManager per fragment. Each onAttach override wraps the host context
 * and then fills the subclass fields from that component. getContext and onGetLayoutInflater hand
 * out the wrapped context instead of the raw one. The subclass must be
 * ScanPassportInformationFragment, because injection casts this to it, and its fields stay unset
 * until the first onAttach has run.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport;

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

import passport.ScanPassportInformationFragment_GeneratedInjector;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_ScanPassportInformationFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Built once from the raw host context, then reused for the rest of the fragment's life.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Before the first attach, super has no context and contextInjected is false, so this
        // returns null instead of wrapping null. Once contextInjected is true, the stored wrapper
        // is returned even when the base context is null.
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
        // super runs first so that super.getContext() is set before ensureContextWrapper builds
        // the wrapper from it.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // activity behind the existing wrapper is this same activity. Reattaching to a different
        // activity makes it false.
        Preconditions2.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                +
                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    // Lazily wraps the host context so that injected views resolve against this fragment
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() rather than the overridden getContext(), which would call
            // back into this method while the wrapper is still null.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs field injection once from the fragment component
    public final void injectFragment() {
        if (!injected) {
            // Set before the fields are filled so that the second onAttach override, or a
            // reentrant call, skips the work.
            injected = true;
            ScanPassportInformationFragment_GeneratedInjector injector = ((ScanPassportInformationFragment_GeneratedInjector) generatedComponent());
            ScanPassportInformationFragment fragment = (ScanPassportInformationFragment) this;
            // The component object is cast to both the injector type and FragmentModule; a
            // component lacking either type throws ClassCastException.
            FragmentModule module = ((FragmentModule) injector);
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(module.component);
            fragment.onboardingNavigator = module.newSecondaryFactory();
        }
    }
}
