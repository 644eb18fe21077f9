/*
 * Injects WithdrawFragment's dependencies through Hilt before it is used, and gives the fragment a
 * context wrapped around its component. Both onAttach overloads wrap the host context once in
 * initContextIfNeeded and then call injectOnce, which takes the component from generatedComponent
 * and assigns three fields on the concrete fragment. getContext, onGetLayoutInflater and the
 * view-model factory all hand out the wrapped context or the component, so lookups from the
 * fragment's views and view models resolve against the same component.
 */
package com.ralremex.passenger.wallet.ui.withdraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import component.ComponentProvider;

import app.di.AppComponent;
import app.di.FragmentModule;

import providers.ProviderFactory;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import withdraw.WithdrawFragmentComponent;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_WithdrawFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public boolean injectionDone = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it keeps two racing threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once detached, the super context is null; unless the flag read in initContextIfNeeded is
        // set, this returns null rather than the stale wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContextIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createContextAware(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper makes views inflated by this fragment see the
        // component-aware context.
        return baseLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final void initContextIfNeeded() {
        // The wrapper is made only on the first attach and is kept afterwards, which is why
        // onAttach(Activity) refuses a different activity later.
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injectionDone) {
            // The flag is set before injecting, so the second onAttach overload, which the
            // platform may also call during the same attach, does not inject again.
            this.injectionDone = true;

            WithdrawFragmentComponent dependencies = (WithdrawFragmentComponent) generatedComponent();

            // Injection requires this instance to be a WithdrawFragment and the component object
            // to also be a FragmentModule; otherwise a ClassCastException is thrown during attach.
            WithdrawFragment fragment = (WithdrawFragment) this;

            FragmentModule appModule = (FragmentModule) dependencies;
            AppComponent parentComponent = appModule.component;

            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(parentComponent);

            fragment.dependencyProvider = appModule.newQuaternaryFactory();

            fragment.schedulersProvider = ProviderFactory.create(parentComponent.dispatchers);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectOnce();
    }
}
