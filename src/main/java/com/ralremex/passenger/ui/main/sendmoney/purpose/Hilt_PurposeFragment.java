/*
 * Connects the payment purpose fragment to dependency injection. The first attach creates a
 * FragmentContextWrapper around the host context. The fragment's component is built lazily and
 * supplies three fields of PurposeFragment in a single pass guarded by a flag. The wrapper is
 * returned from getContext and used for a cloned layout inflater, so both the fragment's code and
 * its inflated views resolve bindings through the component.
 */
package com.ralremex.passenger.ui.main.sendmoney.purpose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentModule;
import purpose.PurposeComponent;
import app.util2.Preconditions2;
import util.ViewModelFactories;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import providers.SchedulersProviderFactory;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;
public abstract class Hilt_PurposeFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Built lazily under componentManagerLock; the volatile write makes the finished manager
     * visible to threads that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Marked before the fields are filled, so repeated onAttach calls on one instance do not
     * inject twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first test avoids locking on every call; the second, inside the lock, prevents a
        // second manager when two threads race past the first.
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
        // A null base context returns null while the fix flag is false. The flag only becomes true
        // while a wrapper is being created, so when it is set a kept wrapper is always returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped through ViewModelFactories.attach together with this
        // fragment.
        return ViewModelFactories.attach(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            PurposeComponent component =
                    ((PurposeComponent) generatedComponent());
            // Casting this to PurposeFragment and the component to FragmentModule throws
            // ClassCastException if either type does not match.
            PurposeFragment fragment = (PurposeFragment) this;
            FragmentModule module = (FragmentModule) component;
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.viewModelFactory = module.newQuinaryFactory();
            // Each call to SchedulersProviderFactory.create builds the schedulers provider from
            // the AppComponent's dispatchers.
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
        // Placed after the state check, so that on a re-attach the check tests the wrapper from
        // the first attach, which this call leaves in place.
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
        // Views inflated with this clone see the fragment's wrapper as their context and can reach
        // its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
