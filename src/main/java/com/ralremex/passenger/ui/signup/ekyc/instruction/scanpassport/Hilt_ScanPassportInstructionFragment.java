/*
 * Connects the passport scanning instruction screen to dependency injection. One
 * FragmentComponentManager is created lazily and shared through generatedComponent(). Attach wraps
 * the host context, then copies three values into ScanPassportInstructionFragment: a device-info
 * value, documentNavigator, and a schedulers provider built from the app component's dispatchers.
 * getContext and the layout inflater expose the wrapped context, so views and callers resolve
 * against this fragment.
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

import passport.ScanPassportInstructionFragment_GeneratedInjector;

import schedulers.SchedulersProviderFactory;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_ScanPassportInstructionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Volatile so a manager assigned under the lock is visible to threads reading it without the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so at most one manager is ever assigned per
        // fragment.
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
        // Returns null only while both the base context is null and contextInjected is false, for
        // example before the first attach.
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
        // Calling both helpers from both onAttach overrides does no double work, since each helper
        // guards itself with a field.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the wrapper was built for this same activity.
        Preconditions2.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                +
                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper tied to this fragment, so views inflated
        // through it see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    // Lazily wraps the host context so that injected views resolve against this fragment
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads the raw base context, because getContext() calls this method and would recurse
            // before the wrapper exists.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs field injection once from the fragment component
    public final void injectFragment() {
        if (!injected) {
            // Flipped first, so later attach calls leave the fields as they are.
            injected = true;
            ScanPassportInstructionFragment_GeneratedInjector injector = ((ScanPassportInstructionFragment_GeneratedInjector) generatedComponent());
            ScanPassportInstructionFragment fragment = (ScanPassportInstructionFragment) this;
            FragmentModule module = ((FragmentModule) injector);
            // The same app component supplies both the device-info value and the dispatchers
            // below.
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.documentNavigator = module.newSecondaryFactory();
            // Built from appComponent.dispatchers.
            fragment.schedulersProvider = SchedulersProviderFactory.create(appComponent.dispatchers);
        }
    }
}
