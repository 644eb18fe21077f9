/*
 * Connects Hilt injection to TermsAndConditionsFragment. Attaching wraps the base context in a
 * component-aware FragmentContextWrapper, builds the fragment component lazily under a lock, and
 * sets the fragment's injected fields once, ending with analyticsTracker rather than a navigator.
 * getContext, the layout inflater and the default ViewModel factory are all routed through the
 * wrapper or Hilt's factory, so views and view models here share one component. inject casts this
 * to TermsAndConditionsFragment, so that is the only subclass it supports.
 */
package com.ralremex.passenger.ui.consent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import consent.TermsAndConditionsFragmentComponent;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.AppComponent;
import app.di.FragmentModule;

import factories.SchedulersProviderFactory;

public abstract class Hilt_TermsAndConditionsFragment<VB extends ViewBinding> extends BaseConsentFragment<VB> implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix on first attach; when it is true, getContext returns the
     * wrapper even while detached.
     */
    public boolean componentManagerNeedsRetain;
    /**
     * volatile makes the double-checked lock publish a fully built holder to other threads.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentHolder == null) {
            // The null check is repeated under the lock so racing callers create only one manager.
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Under an activity host both onAttach overloads run for a single attach, so the guards
        // inside these two calls keep them from repeating work.
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // Throws if a wrapper already exists for an activity other than the one now hosting this
        // fragment.
        Preconditions2.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Stays null while detached unless the get-context fix is disabled.
        if (super.getContext() == null && !componentManagerNeedsRetain) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a wrapper context gives views inflated here a path to the
        // fragment component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext, since the override of getContext calls this method first.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentManagerNeedsRetain = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            TermsAndConditionsFragmentComponent generatedHolder
                    = (TermsAndConditionsFragmentComponent) generatedComponent();
            final TermsAndConditionsFragment fragment = (TermsAndConditionsFragment) this;

            // The cast to FragmentModule exposes the app component and newTertiaryFactory, which
            // supplies analyticsTracker; schedulersProvider is built from component.dispatchers.
            FragmentModule fragModule = (FragmentModule) generatedHolder;
            final AppComponent component = fragModule.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(component);
            fragment.schedulersProvider = SchedulersProviderFactory.create(component.dispatchers);
            fragment.analyticsTracker = fragModule.newTertiaryFactory();

        }
    }

}
