/*
 * Sets up injection for the address sign-up fragment and supplies it a context wrapped around its
 * component. Attach callbacks build the wrapper once through ensureComponentContext, then call
 * injectFragmentFields, which on its first run casts the component to AddressEntryPoint and
 * FragmentModule and fills the device-info wrapper, both navigators and the schedulers provider on
 * AddressFragment. generatedComponent creates its FragmentComponentManager lazily and shares it.
 * getContext and onGetLayoutInflater expose wrapped contexts rather than the raw host.
 */
package com.ralremex.passenger.ui.signup.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import addressentry.AddressEntryPoint;

import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import componentholder.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import scheduling.SchedulersProviderFactory;

/**
 * Only AddressFragment can extend this, since injectFragmentFields casts this to that class and
 * throws for any other subclass.
 */
public abstract class Hilt_AddressFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Built on first attach by ensureComponentContext, then handed out by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Keeps getContext returning the wrapper once super.getContext() is null, depending on
     * FragmentGetContextFix.
     */
    public boolean contextAttached;
    /**
     * Volatile so threads that skip the lock in generatedComponent see a finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The lock is taken only while the manager is still null; the repeated check inside it ensures
     * just one manager is created.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * With no host and contextAttached false, as before attaching, this yields null; otherwise it
     * returns the wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The order is required: super.onAttach gives the host, the wrapper is built from it, and
     * injection then reads the component.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragmentFields();
    }

    /**
     * Wraps the inflater's own context in a new wrapper each time so inflated views reach this
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The null check makes repeated calls across attach callbacks build the wrapper only once.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection runs only once per instance.
    public final void injectFragmentFields() {
        if (this.injected) {
            return;
        }
        // Set first, so even a failed component lookup is not attempted again.
        this.injected = true;
        // The component has to be an AddressEntryPoint and a FragmentModule; the casts throw
        // otherwise.
        AddressEntryPoint addressEntryPoint = (AddressEntryPoint) generatedComponent();
        AddressFragment addressFragment = (AddressFragment) this;
        FragmentModule fragmentModule = (FragmentModule) addressEntryPoint;
        AppComponent appComponent = fragmentModule.component;
        addressFragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
        // injectedNavigator and documentNavigator come from different module factories:
        // newTertiaryFactory and newSecondaryFactory.
        addressFragment.injectedNavigator = fragmentModule.newTertiaryFactory();
        addressFragment.documentNavigator = fragmentModule.newSecondaryFactory();
        addressFragment.schedulersProvider = SchedulersProviderFactory.create(appComponent.dispatchers);
    }

    /**
     * Both attach callbacks can fire for one attach; the null check and the injected flag make the
     * repeat harmless.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Raises the given message if the wrapper from an earlier attach belongs to another
        // activity.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragmentFields();
    }
}
