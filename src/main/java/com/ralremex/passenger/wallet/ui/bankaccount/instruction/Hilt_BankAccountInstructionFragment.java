/*
 * Hilt base for the instruction fragment: ties the fragment to a Hilt component and injects device
 * info, two navigators and schedulers. On attach it sets up the context wrapper once and then
 * injects once. getContext and the cloned layout inflater expose that wrapper, so views and
 * lookups go through the fragment's component. The component manager is created lazily under a
 * lock, and the default view model factory is wrapped for Hilt.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.instruction;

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

import instruction.BankAccountInstructionComponent;

import app.di.AppComponent;
import app.di.FragmentModule;

import factory.ProviderFactory;

public abstract class Hilt_BankAccountInstructionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * volatile makes a manager created under the lock visible to the lock-free first read in other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: no lock once a manager exists; under the lock the check runs
        // again so only one manager is ever built.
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
        // A repeat attach is accepted only for the activity the wrapper was built with; a retained
        // fragment moved to another activity stops here.
        Preconditions2.check(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attaching can pass through both overloads; initComponentContext and injectFragment each
        // run their work only the first time.
        initComponentContext();
        injectFragment();
    }

    @Override
    public final android.content.Context getContext() {
        // Detached fragments normally report null; with the fix disabled, the wrapper is returned
        // even without a base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get the wrapper as their context and so can reach the
        // fragment's component.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured alongside the wrapper, so it is read only once per fragment.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Assigns the fragment's dependencies from the generated component, only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Requires this module's component and the concrete instruction fragment; any other
            // subclass fails with ClassCastException.
            BankAccountInstructionComponent appComponent = (BankAccountInstructionComponent) generatedComponent();
            BankAccountInstructionFragment uncheckedCast = (BankAccountInstructionFragment)this;
            FragmentModule fragmentModule = (FragmentModule) appComponent;
            AppComponent appComponent2 = fragmentModule.component;
            uncheckedCast.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent2);
            uncheckedCast.appNavigator = fragmentModule.newQuaternaryFactory();
            // appNavigator and navigator each come from their own newQuaternaryFactory call, one
            // call per field.
            uncheckedCast.navigator = fragmentModule.newQuaternaryFactory();
            // Schedulers are built from the dispatchers of the app component.
            uncheckedCast.schedulersProvider = ProviderFactory.createSchedulers(appComponent2.dispatchers);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can pass injected arguments to the view models it
        // creates.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
