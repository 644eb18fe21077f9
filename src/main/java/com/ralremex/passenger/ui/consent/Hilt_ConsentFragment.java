/*
 * Connects Hilt injection to ConsentFragment. On attach it wraps the base context in a
 * component-aware FragmentContextWrapper, builds the fragment component lazily, and copies three
 * dependencies from it into ConsentFragment fields once. getContext, the layout inflater and the
 * default ViewModel factory all go through that wrapper or Hilt's factory, so views and view
 * models created under this fragment resolve against the same component. inject casts this to
 * ConsentFragment, so ConsentFragment is the only subclass it supports.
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

import consent.ConsentFragmentComponent;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.AppComponent;
import app.di.FragmentModule;

import factories.SchedulersProviderFactory;

public abstract class Hilt_ConsentFragment<VB extends ViewBinding> extends BaseConsentFragment<VB> implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * True when FragmentGetContextFix is disabled; getContext then keeps returning the wrapper
     * even after the fragment detaches.
     */
    public boolean componentManagerNeedsRetain;
    /**
     * volatile lets the double-checked lock in generatedComponent publish a fully built holder to
     * other threads.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentHolder == null) {
            // The second null check inside the lock keeps two racing threads from each creating a
            // FragmentComponentManager.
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
        // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
        // activity, so both overloads run on one attach; the guards in ensureComponentManager and
        // inject turn the second call into a no-op.
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // Fails if an existing wrapper belongs to a different activity, that is, if this fragment
        // instance is attached again to a new host.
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
        // The inflater is cloned onto a wrapper context so views inflated by this fragment can
        // reach its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext because the overridden getContext calls this method and would
            // recurse before componentManager is set.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentManagerNeedsRetain = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ConsentFragmentComponent generatedHolder
                    = (ConsentFragmentComponent) generatedComponent();
            final ConsentFragment fragment = (ConsentFragment) this;

            // The generated component is cast to FragmentModule to reach the app component and the
            // factory that builds documentNavigator; schedulersProvider is built from
            // component.dispatchers.
            FragmentModule fragModule = (FragmentModule) generatedHolder;
            final AppComponent component = fragModule.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(component);
            fragment.schedulersProvider = SchedulersProviderFactory.create(component.dispatchers);
            fragment.documentNavigator = fragModule.newSecondaryFactory();

        }
    }

}
