/*
 * Provides dependency injection for the notification list fragment. Attaching wraps the host
 * context in a FragmentContextWrapper, creates the fragment's component the first time it is
 * needed, and sets three NotificationListFragment fields from it, guarded so this happens once.
 * getContext returns the wrapper, and the layout inflater is cloned with one, so the fragment and
 * the views it inflates reach the same component.
 */
package com.ralremex.passenger.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentModule;
import app.util2.Preconditions2;
import util.ViewModelFactories;

import notificationlist.NotificationListComponent;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import providers.SchedulersProviderFactory;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_NotificationListFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {

    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Lazily created in generatedComponent. Being volatile lets the lock-free read see a manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Turned on before injection proper, so the second onAttach overload and any re-attach find it
     * set and skip.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: no locking once the manager exists, and exactly one manager
        // even when first calls race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null without a base context unless disableGetContextFix was true when the
        // wrapper was made, in which case the existing wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the default factory to ViewModelFactories.attach and returns its
        // result.
        return ViewModelFactories.attach(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            NotificationListComponent component =
                    ((NotificationListComponent) generatedComponent());
            // ClassCastException results unless this is a NotificationListFragment and the
            // component implements FragmentModule.
            NotificationListFragment fragment = (NotificationListFragment) this;
            FragmentModule module = (FragmentModule) component;
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.mainNavigator = module.newTertiaryFactory();
            fragment.schedulersProvider = SchedulersProviderFactory.create(appComponent.dispatchers);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a different activity.
        Preconditions2.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Follows the check, so a second attach is compared with the first attach's wrapper, which
        // this call keeps.
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the fragment wrapper lets inflated views resolve this fragment's component
        // from their context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
