/*
 * Sets up dependency injection for the nationality selection fragment. It builds the fragment's
 * component on first use, wraps the fragment's context in a FragmentContextWrapper, and fills
 * fields of the concrete NationalitySelectionFragment while it attaches. Each onAttach overload
 * creates the wrapper first and then injects. The null check in initComponentManager and the
 * injected flag make repeated calls do nothing. getContext hands out the wrapper, or null when the
 * fragment has no context of its own and contextAvailable is false.
 */
package com.ralremex.passenger.ui.signup.ekyc.nationality;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.FragmentModule;
import app.di.AppComponent;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import nationality.NationalityComponent;

import schedulers.SchedulersProviderFactory;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_NationalitySelectionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Created once in initComponentManager from the fragment's own context, then returned by
     * getContext from that point on.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Taken from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    public boolean contextAvailable;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under componentLock stops two threads from each building one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returning early avoids building a wrapper around a null context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's default factory through HiltViewModelFactories, so view models
        // obtained with the default factory go through that wrapper.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    /**
     * Views inflated through this inflater get the FragmentContextWrapper context rather than the host's.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * componentManager is set once and keeps its first wrapper across later attaches. The activity
     * check in onAttach(Activity) compares against that first wrapper.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs at most once per instance. The cast to NationalitySelectionFragment means no other
     * subclass can use this base; any other would hit a ClassCastException on attach.
     */
    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the work, so a second attach call skips injection even if it
            // arrives while this one is running.
            this.injected = true;
            NationalityComponent component = (NationalityComponent) generatedComponent();
            NationalitySelectionFragment fragment = (NationalitySelectionFragment) this;
            FragmentModule fragmentComponent = (FragmentModule) component;
            // appsFlyerWrapper and schedulersProvider both come from the singleton component,
            // while documentNavigator comes from the fragment-level component.
            AppComponent singletonComponent = fragmentComponent.singletonComponent;
            fragment.appsFlyerWrapper = AppComponent.provideBaseDependency(singletonComponent);
            fragment.schedulersProvider = SchedulersProviderFactory.create(singletonComponent.applicationModule);
            fragment.documentNavigator = fragmentComponent.documentNavigator();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        FragmentContextWrapper currentWrapper = this.componentManager;
        // The state check fails only when a wrapper already exists for a different activity than
        // this one. The first attach has no wrapper yet, so it always passes.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
