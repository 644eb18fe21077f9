/*
 * Wires dependency injection into the payout-method selection fragment and routes its context
 * through a component-aware wrapper. On attach, ensureComponentContext wraps the host context
 * once, then injectFragmentFields takes the fragment's component, casts it to the fragment module
 * and fills the device-info wrapper, navigator and schedulers provider on the concrete
 * SelectPayoutMethodFragment. generatedComponent lazily builds one FragmentComponentManager per
 * instance, which serves injection. getContext and onGetLayoutInflater hand out wrapped contexts
 * so lookups and inflated views reach the fragment's component.
 */
package com.ralremex.passenger.ui.payoutmethod;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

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

import payoutentry.RecipientViewModelState;

import scheduling.SchedulersProviderFactory;

/**
 * Only SelectPayoutMethodFragment may extend this, because injectFragmentFields casts this to that
 * class and any other subclass fails with ClassCastException on attach.
 */
public abstract class Hilt_SelectPayoutMethodFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Wrapper around the host context, null until the first attach, then built once by
     * ensureComponentContext and returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextAttached;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking: once set, the lock is skipped; the second check under componentLock
     * stops two threads from each creating a manager.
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
     * Before any attach super.getContext() is null and contextAttached is false, so this returns
     * null; otherwise the wrapper stands in for the host context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    /**
     * Hands the default factory to HiltViewModelFactories.getFragmentFactory and returns its
     * result as this fragment's view model factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper must exist before injection, and both run after super.onAttach so
     * super.getContext() already returns the new host.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragmentFields();
    }

    /**
     * A fresh wrapper is built around the inflater on each call, separate from componentContext,
     * so inflated views see this fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * A no-op once the wrapper exists, so repeated attach callbacks build it only once.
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
        // The flag is set before the component lookup, so a lookup that throws still leaves
        // injection marked as done.
        this.injected = true;
        // The component must implement RecipientViewModelState and also be a FragmentModule;
        // either cast throws otherwise.
        RecipientViewModelState recipientViewModelState = (RecipientViewModelState) generatedComponent();
        SelectPayoutMethodFragment selectPayoutMethodFragment = (SelectPayoutMethodFragment) this;
        FragmentModule fragmentModule = (FragmentModule) recipientViewModelState;
        // The application-wide component that the device-info and scheduler providers below read
        // from.
        AppComponent appComponent = fragmentModule.component;
        selectPayoutMethodFragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
        selectPayoutMethodFragment.selectPayoutMethodNavigator = fragmentModule.newQuinaryFactory();
        selectPayoutMethodFragment.schedulersProvider = SchedulersProviderFactory.create(appComponent.dispatchers);
    }

    /**
     * When both attach callbacks fire for one attach, the null check in ensureComponentContext and
     * the injected flag make the second pass do nothing.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or the existing wrapper belongs to the activity now
        // attaching; otherwise the message is raised for re-attaching to another activity.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragmentFields();
    }

	/** The screen supplies its binding under the name getViewBinding. */
	public abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

	/**
	 * Bridges the base class hook to getViewBinding, so subclasses implement only that one method.
	 */
	@Override
	public VB createViewBinding(LayoutInflater inflater, ViewGroup container) {
		return getViewBinding(inflater, container);
	}
}
