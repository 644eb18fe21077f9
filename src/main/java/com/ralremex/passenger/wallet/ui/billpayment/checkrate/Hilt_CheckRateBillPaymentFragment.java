/*
 * Hilt base for CheckRateBillPaymentFragment. It sends the fragment's context, inflater and
 * default view-model factory through Hilt, and fills the fragment's injected fields on its first
 * attach. Both onAttach overloads wrap the context before injecting. The component behind
 * injection comes from a manager that generatedComponent creates on first use, guarded by
 * double-checked locking. The wrapper and the injected flag are kept across attaches, so the
 * fragment is wrapped and injected only once.
 */
package com.ralremex.passenger.wallet.ui.billpayment.checkrate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentModule;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;
import velrobex.CheckRateFragmentComponent;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import inject.Providers;

import component.ComponentProvider;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CheckRateBillPaymentFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB>
        implements ComponentProvider {
    /**
     * Volatile so a thread skipping the lock in generatedComponent still sees a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContextWrapper;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Stays true after the first injection, which makes injectIfNeeded a no-op on later attaches.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first, giving initContextIfNeeded a non-null base context to
        // wrap.
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContextWrapper;
        // Holds trivially on the first attach, when the wrapper is null. Afterwards the activity
        // must match the one found through the existing wrapper, otherwise the check fails.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflation goes through a clone of the base inflater, tied to a wrapper around this
        // fragment.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone tied to a new FragmentContextWrapper around this fragment, leaving the base
        // inflater unchanged.
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextIfNeeded() {
        if (componentContextWrapper == null) {
            // Created only when absent, so the first attach fixes the wrapper and the fix flag for
            // good.
            componentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without an attached base context this returns null, unless the fix flag is disabled.
        // Then it falls through to the wrapper kept from before.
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
            synchronized (componentLock) {
                // The repeated null check under the lock keeps racing threads from building two
                // managers.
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
            // Marked before the fields are assigned, so injection runs at most once per instance.
            injected = true;
            CheckRateFragmentComponent fragmentComponent = (CheckRateFragmentComponent) this.generatedComponent();

            // Injection works only when this is a CheckRateBillPaymentFragment; any other subclass
            // fails the cast.
            CheckRateBillPaymentFragment fragment = (CheckRateBillPaymentFragment) this;
            FragmentModule fragmentModule = (FragmentModule) fragmentComponent;
            AppComponent appComponent = fragmentModule.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            // The factory comes from the fragment module, while the other two fields come from the
            // application component it holds.
            fragment.viewModelFactory = fragmentModule.newQuaternaryFactory();
            fragment.schedulersProvider = Providers.wrap(appComponent.dispatchers);
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super together with this fragment, and the result serves view
        // models requested without an explicit factory.
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
