/*
 * Connects a view-binding fragment to Hilt through a lazily built fragment component manager. The
 * generated component's module supplies the concrete fragment's appsFlyerWrapper,
 * documentNavigator and schedulersProvider fields. Every attach path first caches a Hilt context
 * wrapper and then injects once, and that same wrapper also backs getContext and the cloned layout
 * inflater.
 */
package com.ralremex.passenger.ui.signup.ekyc.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import ekycprofile.ProfileComponent;

import schedulers.SchedulersProviderFactory;

import app.util2.Preconditions2;
import app.util2.HiltViewModelFactories;

public abstract class Hilt_EKycProfileFormFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Lock used only by generatedComponent; together with the volatile manager field, it ensures
     * the manager is created once even when the first calls run concurrently.
     */
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected = false;
    public boolean contextReady;

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null host context yields null here unless contextReady was set when the wrapper was
        // made; in that case the cached wrapper is still handed out.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.attach(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The wrapper is built from the inflater, and the clone makes inflated views resolve their
        // context through it.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated only on the first call, while componentManager is still null, so later
            // changes to the host context do not update it.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // The flag flips before injection begins, so the call from the second onAttach
            // overload becomes a no-op.
            this.injected = true;
            ProfileComponent profileComponent = (ProfileComponent) generatedComponent();
            EKycProfileFormFragment eKycProfileFormFragment = (EKycProfileFormFragment) this;
            FragmentModule fragmentComponent = (FragmentModule) profileComponent;
            // The app-level component is read once and used both for the appsFlyerWrapper and for
            // the schedulers provider built from its dispatchers.
            AppComponent appComponent = fragmentComponent.component;
            eKycProfileFormFragment.appsFlyerWrapper = AppComponent.provideAppsFlyerWrapper(appComponent);
            eKycProfileFormFragment.documentNavigator = fragmentComponent.documentNavigator();
            eKycProfileFormFragment.schedulersProvider = SchedulersProviderFactory.provide(appComponent.dispatchers);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Rejects reattachment to an activity other than the one the cached wrapper was built for;
        // a null wrapper means there was no earlier attach, so the check passes.
        Preconditions2.checkArgument(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
