/*
 * Gives WalletFragment a lazily built Hilt fragment component and a context wrapped around it,
 * then fills the fragment's device info, router and schedulers provider from that component. Both
 * onAttach overloads call ensureComponentContext and then inject. The wrapper therefore exists
 * before injection, and injectionRequested keeps injection to once. getContext and the layout
 * inflater hand out the wrapped context, so code using the fragment's context sees the component.
 * The Activity overload also refuses a reattach to a different activity.
 */
package com.ralremex.passenger.wallet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseHeadlessFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import dagger.hilt.internal.GeneratedComponentManager;

import schedulers.SchedulersFactory;

import app.util2.HiltViewModelFactories;
import dagger.hilt.internal.Preconditions;

import wallet.WalletFragmentComponent;

public abstract class Hilt_WalletFragment extends BaseHeadlessFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once in ensureComponentContext and returned by getContext from then on.
     */
    public FragmentContextWrapper componentContext;
    public boolean injected;
    /**
     * volatile, together with componentLock, lets generatedComponent create the manager at most
     * once across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionRequested = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The check inside the lock
        // stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context and no wrapper can be built, so null is returned.
        // Once injected is true, the wrapper is returned even if the base context has gone.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // injected records whether Hilt's getContext fix is disabled, and getContext reads it
            // to decide whether to keep returning the wrapper.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the generated component, only once.
    public final void inject() {
        // onAttach can run through both overloads, and this flag makes the second call a no-op.
        if (!injectionRequested) {
            injectionRequested = true;
            Object typedGenerateComponent = generatedComponent();
            // The cast assumes the concrete class is WalletFragment. Any other subclass throws
            // ClassCastException here.
            WalletFragment walletFragment = (WalletFragment)this;
            AppComponent privateComponent = ((FragmentModule)((WalletFragmentComponent)typedGenerateComponent)).component;
            walletFragment.deviceInfo = AppComponent.provideDeviceInfo(privateComponent);
            walletFragment.router = ((FragmentModule)((WalletFragmentComponent)typedGenerateComponent)).newQuaternaryFactory();
            walletFragment.schedulersProvider = SchedulersFactory.create(
                    privateComponent.dispatchers
            );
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
        // The inflater is cloned with the wrapped context so that views inflated for this fragment
        // can reach the fragment's component.
        return layoutInflater
                .cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for another activity. A first
        // attach passes because componentContext is still null.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        inject();
    }
}
