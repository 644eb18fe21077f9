/*
 * Creates the dependency component for ArchivedTransactionFragment on first request, wraps the
 * fragment's context and layout inflater so inflated views can reach it, and injects the
 * fragment's fields one time when it attaches. initContext must run before injectFragment on
 * attach, and every path to the component, whether injection or generatedComponent, shares one
 * manager built under a lock.
 */
package com.ralremex.passenger.ui.main.more.archivedtransaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import f4.LazyProviders;

import nm.ComponentProvider;

import app.archive.ArchivedTransactionComponent;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.AppComponent;
import app.di.FragmentModule;

public abstract class Hilt_ArchivedTransactionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public FragmentContextWrapper componentContext;
    /**
     * True when the FragmentGetContextFix flag is disabled for the host context; getContext then
     * returns the wrapper instead of null after detach.
     */
    public boolean hasParentContext;
    /**
     * Volatile so a thread seeing a non-null manager in getComponent's unlocked check also sees
     * its construction complete.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Re-checked under the lock so only the first of several racing threads builds the
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // Only the first call builds the wrapper, so onAttach(Activity) compares later
            // attaches against the first activity.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Flipped before any field is set, so a failure in the cast or lookup below leaves later
        // attaches skipping injection.
        this.injected = true;
        // Subclasses other than ArchivedTransactionFragment make this cast throw
        // ClassCastException.
        ArchivedTransactionFragment archivedTransactionFragment = (ArchivedTransactionFragment) this;
        FragmentModule fragmentModule = (FragmentModule) ((ArchivedTransactionComponent) getComponent());
        AppComponent appComponent = fragmentModule.component;
        archivedTransactionFragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
        archivedTransactionFragment.router = fragmentModule.newTertiaryFactory();
        archivedTransactionFragment.schedulersProvider = LazyProviders.lazy(appComponent.dispatchers);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // Accepts a first attach, where the wrapper is null, or a repeat on the same activity; any
        // other activity fails with this message.
        Preconditions2.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment may call onAttach(Activity) from here; if so, both steps below already
        // ran and stop at their guards.
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views in a wrapper context, so those views lead back to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Gives null only when the host context is gone and the flag is false; otherwise the
        // wrapper is built if missing and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    /** The component, under the name GeneratedComponentManager declares (getComponent above). */
    @Override
    public final Object generatedComponent() {
        return getComponent();
    }
}
