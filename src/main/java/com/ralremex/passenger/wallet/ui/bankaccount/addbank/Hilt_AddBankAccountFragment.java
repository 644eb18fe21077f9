/*
 * Gives AddBankAccountFragment a lazily created Hilt fragment component, a context wrapper bound
 * to it, and one-time field injection. Each onAttach overload first makes sure the wrapper exists,
 * then copies device info, router and schedulers provider from the component into the fragment.
 * getContext and the cloned layout inflater expose the wrapper rather than the raw context. The
 * Activity overload rejects a second attach to a different activity.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.addbank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bankaccount.AddBankAccountComponent;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import dagger.hilt.internal.GeneratedComponentManager;

import schedulers.SchedulersFactory;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * VB is passed straight through to BaseViewBindingFragment. This class never uses the binding
 * itself.
 */
public abstract class Hilt_AddBankAccountFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected;

    public boolean injectionRequested = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is created under componentLock only if it is still
        // null, and volatile makes the new instance visible to other threads.
        if (componentManager == null)
            synchronized(this.componentLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and injected false there is nothing to wrap, so null is returned
        // instead of a wrapper over a null context.
        if (super.getContext() == null && !injected)
            return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag read from Hilt's getContext fix decides whether getContext keeps returning
            // the wrapper after the base context is gone.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the generated component, only once.
    public final void inject() {
        // Set before the work so that a second onAttach, through either overload, does not inject
        // again.
        if (!injectionRequested) {
            injectionRequested = true;
            Object typedGeneratedComponent = generatedComponent();
            // Only an AddBankAccountFragment instance passes this cast. Any other subclass fails
            // with ClassCastException.
            AddBankAccountFragment addBankAccountFragment = (AddBankAccountFragment)this;
            AppComponent appComponent = ((FragmentModule)((AddBankAccountComponent)typedGeneratedComponent)).component;
            addBankAccountFragment.deviceInfo = AppComponent.provideDeviceInfo(appComponent);
            addBankAccountFragment.router = ((FragmentModule)((AddBankAccountComponent)typedGeneratedComponent)).newQuaternaryFactory();
            addBankAccountFragment.schedulersProvider = SchedulersFactory.create(appComponent.dispatchers);
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives views the wrapped context, so they can reach
        // this fragment's component.
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on a first attach, when no wrapper exists, or when the wrapper's
        // activity is the same one. Otherwise it throws IllegalStateException.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
