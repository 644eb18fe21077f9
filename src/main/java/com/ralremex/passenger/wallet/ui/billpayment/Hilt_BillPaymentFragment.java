/*
 * Hilt base for BillPaymentFragment. It routes the fragment's context, layout inflater and
 * view-model factory through Hilt, and fills the fragment's injected fields the first time it
 * attaches. Each onAttach builds the context wrapper before injecting. Injection asks
 * generatedComponent, which creates the component manager lazily under a lock. The wrapper and the
 * injected flag persist for the fragment's life, so a later attach neither rewraps nor reinjects.
 */
package com.ralremex.passenger.wallet.ui.billpayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentModule;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import support.BillPaymentFragmentComponent;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import inject.Providers;

import component.ComponentProvider;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_BillPaymentFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public FragmentContextWrapper componentContextWrapper;

    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public final void onAttach(Context context) {
        // super runs first, so super.getContext() is set by the time the wrapper is built.
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContextWrapper;
        // Passes on the first attach, when no wrapper exists yet. Any later attach must come from
        // the same activity the wrapper was built on.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through a clone bound to a new FragmentContextWrapper around this fragment. The base
        // inflater is left unchanged.
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextIfNeeded() {
        if (componentContextWrapper == null) {
            // Built only once from the base context; later attaches reuse this wrapper and the
            // flag read with it.
            componentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the fix is disabled. In that case the
        // wrapper kept from an earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextIfNeeded();
        return componentContextWrapper;
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Checked again inside the lock, so two threads racing past the first check still
            // create a single manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Injects the Fragment if it has not yet been injected.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the fields are filled, so a repeated attach does not inject
            // twice.
            injected = true;
            BillPaymentFragmentComponent fragmentComponent = ((BillPaymentFragmentComponent) (generatedComponent()));

            // Only a BillPaymentFragment can be injected here; any other subclass fails this cast.
            BillPaymentFragment fragment = (BillPaymentFragment) this;

            FragmentModule fragmentModule = (FragmentModule) fragmentComponent;
            AppComponent appComponent = fragmentModule.component;

            // Two fields come from the application component reached through the fragment module.
            // The navigator is built by the module itself.
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.navigator = fragmentModule.newQuaternaryFactory();
            fragment.schedulersProvider = Providers.wrap(appComponent.dispatchers);
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory is built around this fragment and the default factory from super.
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
