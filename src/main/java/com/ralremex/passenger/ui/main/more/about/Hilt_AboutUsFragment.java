/*
 * Builds the dependency component for AboutUsFragment when first asked, hands out a context and
 * layout inflater wrapped so they reach it, and sets the fragment's injected fields a single time
 * on attach. Each onAttach overload calls initContext and then injectFragment, and getComponent
 * serves both injection and generatedComponent.
 */
package com.ralremex.passenger.ui.main.more.about;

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

import aboutus.AboutUsComponent;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.AppComponent;
import app.di.FragmentModule;

public abstract class Hilt_AboutUsFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public FragmentContextWrapper componentContext;
    /**
     * When the FragmentGetContextFix flag makes this true, getContext returns the wrapper even
     * after the host context has gone.
     */
    public boolean hasParentContext;
    /**
     * Volatile so the unlocked read in getComponent never sees a manager that is only partly
     * built.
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
                // The second null check under the lock keeps two racing threads from building two
                // managers.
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
            // Created once; later calls reuse it, so the activity found through it is that of the
            // first attach.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Marked before the assignments, so an exception in the cast or the component lookup is
        // not retried on the next attach.
        this.injected = true;
        // Only AboutUsFragment can extend this class; for any other subclass this cast throws
        // ClassCastException.
        AboutUsFragment aboutUsFragment = (AboutUsFragment) this;
        FragmentModule fragmentModule = (FragmentModule) ((AboutUsComponent) getComponent());
        AppComponent appComponent = fragmentModule.component;
        aboutUsFragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
        aboutUsFragment.router = fragmentModule.newTertiaryFactory();
        aboutUsFragment.schedulersProvider = LazyProviders.lazy(appComponent.dispatchers);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // A null wrapper means first attach and passes; otherwise the new activity must be the one
        // the wrapper was built on.
        Preconditions2.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // If androidx Fragment.onAttach(Context) forwards to onAttach(Activity), both steps have
        // already run there and the calls below return at their guards.
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only when the host context is gone and the flag is false; with the flag true a
        // detached fragment still gets the wrapper.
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
