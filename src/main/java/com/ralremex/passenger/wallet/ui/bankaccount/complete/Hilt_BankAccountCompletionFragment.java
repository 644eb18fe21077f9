/*
 * Hilt base for the completion fragment: gives the fragment a Hilt component and fills its
 * dependencies from it. On attach it first builds a context wrapper once, then injects once.
 * getContext and onGetLayoutInflater hand out that wrapper so inflated views and lookups resolve
 * through the fragment's component. The component manager is created lazily under a lock, and view
 * models come from a factory wrapped for Hilt.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.complete;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.AppComponent;
import app.di.FragmentModule;

import completion.BankAccountCompletionComponent;

public abstract class Hilt_BankAccountCompletionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * volatile so the unlocked first check in generatedComponent sees a manager another thread has
     * already published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is null, and the inner
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public FragmentContextWrapper componentContext;

    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContextWrapper = componentContext;
        // A repeat attach passes only if the existing wrapper belongs to the same activity; a
        // retained fragment attached to a new activity fails here.
        Preconditions2.check(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads may run for one attach, so the null check in initComponentContext and the
        // injected flag turn the second pass into a no-op.
        initComponentContext();
        injectFragment();
    }

    @Override
    public final android.content.Context getContext() {
        // While detached this returns null like a plain fragment, unless the fix is disabled, in
        // which case the wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper so views inflated for this fragment see the
        // component's context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper, so the flag stays fixed after the first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Assigns the fragment's dependencies from the generated component, only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Both casts assume this module's component and the concrete completion fragment; any
            // other subclass would throw ClassCastException.
            BankAccountCompletionComponent appComponent = (BankAccountCompletionComponent) generatedComponent();
            BankAccountCompletionFragment uncheckedCast = (BankAccountCompletionFragment)this;
            FragmentModule fragmentModule = (FragmentModule) appComponent;
            AppComponent appComponent2 = fragmentModule.component;
            uncheckedCast.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent2);
            uncheckedCast.viewModelFactory = fragmentModule.newQuaternaryFactory();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-built view models receive their injected constructor
        // arguments.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
