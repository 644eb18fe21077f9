/*
 * Connects Hilt injection to DataPrivacyFragment. The first attach wraps the base context in a
 * component-aware FragmentContextWrapper, builds the fragment component lazily under a lock, and
 * fills the fragment's injected fields once, including the documentNavigator that
 * DataPrivacyFragment later reads. getContext, the layout inflater and the default ViewModel
 * factory go through the wrapper or Hilt's factory, which keeps views and view models on the same
 * component. inject casts this to DataPrivacyFragment, so that is the only subclass it supports.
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

import consent.DataPrivacyFragmentComponent;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.AppComponent;
import app.di.FragmentModule;

import factories.SchedulersProviderFactory;

public abstract class Hilt_DataPrivacyFragment<VB extends ViewBinding> extends BaseConsentFragment<VB> implements ComponentProvider {
    /**
     * Created on the first attach from the base context and kept for the life of the fragment
     * instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * When true (the get-context fix is disabled), getContext keeps handing out the wrapper after
     * detach instead of null.
     */
    public boolean componentManagerNeedsRetain;
    /**
     * Declared volatile so the unlocked read in generatedComponent sees either null or a
     * completely constructed holder.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentHolder == null) {
            // The check is repeated inside the lock so only one of two racing callers builds the
            // manager.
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
        // Both onAttach overloads call this pair, because onAttach(Context) also invokes
        // onAttach(Activity) under an activity host; the null check and the injected flag keep the
        // work to one run.
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // Throws if the fragment instance is attached again to a different activity than the one
        // its wrapper was built for.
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
        // Hilt's factory handles Hilt view models and falls back to the default factory for the
        // rest.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Reads super.getContext, since this class's getContext calls back into this method.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentManagerNeedsRetain = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before any field is filled, so a later attach never injects a second
            // time.
            injected = true;
            DataPrivacyFragmentComponent generatedHolder
                    = (DataPrivacyFragmentComponent) this.generatedComponent();
            final DataPrivacyFragment fragment = (DataPrivacyFragment) this;

            FragmentModule fragModule = (FragmentModule) generatedHolder;
            final AppComponent component = fragModule.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(component);
            fragment.schedulersProvider = SchedulersProviderFactory.create(component.dispatchers);
            fragment.documentNavigator = fragModule.newSecondaryFactory();

        }
    }

}
