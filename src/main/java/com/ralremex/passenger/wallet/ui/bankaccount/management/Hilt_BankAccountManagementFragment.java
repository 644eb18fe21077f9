/*
 * Hilt base for the management fragment: attaches a Hilt component and uses it to inject device
 * info, the navigator and schedulers. Attachment builds the context wrapper once before the
 * one-time injection. That wrapper is returned from getContext and used for the cloned layout
 * inflater, so views resolve through the fragment's component. The component manager is created
 * lazily under a lock, and view models are built through a Hilt-wrapped factory.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.management;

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

import management.BankAccountManagementComponent;

import app.di.AppComponent;
import app.di.FragmentModule;

import factory.ProviderFactory;

public abstract class Hilt_BankAccountManagementFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * volatile so the unlocked read in generatedComponent sees the manager another thread created
     * under the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first call while the manager is null takes the lock; the repeated check inside
        // keeps two threads from each creating one.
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
        // Rejects a repeat attach whose activity differs from the one the wrapper was made for, as
        // with a retained fragment.
        Preconditions2.check(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // One attach may call both overloads, so the guards in initComponentContext and
        // injectFragment make the later call do nothing new.
        initComponentContext();
        injectFragment();
    }

    @Override
    public final android.content.Context getContext() {
        // Null while detached, as for a plain fragment, unless the fix is disabled, in which case
        // the wrapper is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone gives every view inflated for this fragment the component-aware wrapper as its
        // context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set in the same pass as the wrapper, so it never changes after the first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Assigns the fragment's dependencies from the generated component, only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Assumes this module's component and the concrete management fragment; any other
            // subclass throws ClassCastException.
            BankAccountManagementComponent appComponent = (BankAccountManagementComponent) generatedComponent();
            BankAccountManagementFragment uncheckedCast = (BankAccountManagementFragment)this;
            FragmentModule fragmentModule = (FragmentModule) appComponent;
            AppComponent appComponent2 = fragmentModule.component;
            uncheckedCast.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent2);
            uncheckedCast.navigator = fragmentModule.newQuaternaryFactory();
            // Schedulers come from the app component's dispatchers.
            uncheckedCast.schedulersProvider = ProviderFactory.createSchedulers(appComponent2.dispatchers);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so Hilt-created view models receive their injected
        // constructor arguments.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
