/*
 * Hilt base for the confirmation fragment: links the fragment to a Hilt component and injects its
 * navigator, schedulers and device info. Attaching builds the context wrapper once and then
 * injects once, in that order. The wrapper is returned by getContext and used to clone the layout
 * inflater, so views resolve through the fragment's component. The component manager is made
 * lazily under a lock, and view models use a Hilt-wrapped factory.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.confirmation;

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

import confirmation.BankAccountConfirmationComponent;

import app.di.AppComponent;
import app.di.FragmentModule;

import factory.ProviderFactory;

public abstract class Hilt_BankAccountConfirmationFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * volatile so a manager set inside the lock by one thread is visible to the unlocked check in
     * another.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first null check skips the lock once the manager exists; the second, under the lock,
        // keeps a racing thread from building another.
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
        // Fails if the fragment was already wrapped for a different activity, which happens when a
        // retained instance is reattached elsewhere.
        Preconditions2.check(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload and the Activity one can both run for the same attach; the guards in
        // initComponentContext and injectFragment keep the work from repeating.
        initComponentContext();
        injectFragment();
    }

    @Override
    public final android.content.Context getContext() {
        // Matches plain fragment behaviour while detached, except that a disabled fix lets the
        // wrapper be returned with no base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-aware wrapper, so any view it inflates can reach
        // the fragment's bindings.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same base context in the same pass, so the flag and the wrapper never
            // disagree.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Assigns the fragment's dependencies from the generated component, only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The casts require this module's component and the concrete confirmation fragment;
            // anything else throws ClassCastException.
            BankAccountConfirmationComponent appComponent = (BankAccountConfirmationComponent) generatedComponent();
            BankAccountConfirmationFragment uncheckedCast = (BankAccountConfirmationFragment)this;
            FragmentModule fragmentModule = (FragmentModule) appComponent;
            AppComponent appComponent2 = fragmentModule.component;
            uncheckedCast.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent2);
            uncheckedCast.navigator = fragmentModule.newQuaternaryFactory();
            // Schedulers are built from the dispatchers held by the app component.
            uncheckedCast.schedulersProvider = ProviderFactory.createSchedulers(appComponent2.dispatchers);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the default factory, wrapped so view models built by Hilt get their
        // injected arguments.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
