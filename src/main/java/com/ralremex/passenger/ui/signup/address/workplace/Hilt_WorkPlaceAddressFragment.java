/*
 * Injects the workplace-address fragment and supplies a context wrapped around its component.
 * Attaching builds the wrapper once through ensureComponentContext, then injectFragmentFields, run
 * only once, casts the component to WorkPlaceAddressEntryPoint and FragmentModule and fills the
 * device-info wrapper, two navigators and the schedulers provider on WorkPlaceAddressFragment.
 * generatedComponent lazily creates a single FragmentComponentManager under componentLock.
 * getContext and onGetLayoutInflater return wrapped contexts rather than the raw host.
 */
package com.ralremex.passenger.ui.signup.address.workplace;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.ui.signup.address.BaseAddressFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import componentholder.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import scheduling.SchedulersProviderFactory;

import workplaceentry.WorkPlaceAddressEntryPoint;

/**
 * Only WorkPlaceAddressFragment can extend this, since injectFragmentFields casts this to that
 * class and throws for any other subclass.
 */
public abstract class Hilt_WorkPlaceAddressFragment extends BaseAddressFragment implements ComponentProvider {
    /**
     * Created by ensureComponentContext on the first attach and returned by getContext after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * When true, getContext keeps handing out the wrapper even though super.getContext() has
     * become null.
     */
    public boolean contextAttached;
    /**
     * Volatile so that generatedComponent's check outside the lock reads a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call, made while the wrapper is still null, builds it; later calls return at
     * once.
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
        // Marked first, so a component lookup that throws is not retried on a later attach.
        this.injected = true;
        // The component must be a WorkPlaceAddressEntryPoint and a FragmentModule, or these casts
        // throw.
        WorkPlaceAddressEntryPoint workPlaceAddressEntryPoint = (WorkPlaceAddressEntryPoint) generatedComponent();
        WorkPlaceAddressFragment workPlaceAddressFragment = (WorkPlaceAddressFragment) this;
        FragmentModule fragmentModule = (FragmentModule) workPlaceAddressEntryPoint;
        AppComponent appComponent = fragmentModule.component;
        workPlaceAddressFragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
        // injectedNavigator comes from newTertiaryFactory and documentNavigator from
        // newSecondaryFactory.
        workPlaceAddressFragment.injectedNavigator = fragmentModule.newTertiaryFactory();
        workPlaceAddressFragment.documentNavigator = fragmentModule.newSecondaryFactory();
        workPlaceAddressFragment.schedulersProvider = SchedulersProviderFactory.create(appComponent.dispatchers);
    }

    /**
     * Locks only while the manager is null; the second check inside componentLock ensures a single
     * manager.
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
     * Returns null before attaching, when there is no host context and contextAttached is false.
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
     * super.onAttach must run first so the wrapper wraps the new host, and injection needs that
     * wrapper in place.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragmentFields();
    }

    /**
     * A new wrapper is built around the inflater on every call so inflated views see this
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Usually follows onAttach(Context) for the same attach; the wrapper null check and the
     * injected flag turn the repeat into a no-op.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Raises the given message if the wrapper from an earlier attach belongs to a different
        // activity.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragmentFields();
    }
}
