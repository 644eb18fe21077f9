/*
 * Injects the profile-review fragment's collaborators and wraps its context so lookups reach the
 * fragment's component. Attaching runs ensureComponentContext, which builds the wrapper once, and
 * then injectFragmentFields, which runs once, resolves the component as a
 * ProfileInformationReviewEntryPoint and FragmentModule, and sets the device-info wrapper, two
 * navigators and the schedulers provider on ProfileInformationReviewFragment. generatedComponent
 * creates the FragmentComponentManager lazily under a lock. getContext and onGetLayoutInflater
 * return wrapped contexts instead of the raw host.
 */
package com.ralremex.passenger.ui.profilereview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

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

import profileentry.ProfileInformationReviewEntryPoint;

import scheduling.SchedulersProviderFactory;

/**
 * injectFragmentFields casts this to ProfileInformationReviewFragment, so any other subclass fails
 * with ClassCastException when attached.
 */
public abstract class Hilt_ProfileInformationReviewFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Null until the first attach; afterwards the single wrapper that getContext returns.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * While true, getContext still returns the wrapper after super.getContext() has gone null.
     */
    public boolean contextAttached;
    /**
     * Volatile so the check outside the lock in generatedComponent reads a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The first check avoids locking once the manager exists, and the second, under componentLock,
     * prevents two concurrent callers from creating two managers.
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
     * Returns null only while there is no host context and contextAttached is false, as before the
     * first attach.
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
     * super.onAttach runs first so ensureComponentContext wraps the newly attached host, and the
     * wrapper exists before injection needs the component.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragmentFields();
    }

    /**
     * Each call wraps the inflater in a new context wrapper, so views inflated here resolve this
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Builds the wrapper only when none exists, so calling it from several places is harmless.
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
        // Marked before resolving the component, so a throwing lookup is not retried on the next
        // attach.
        this.injected = true;
        // Both this cast and the FragmentModule cast below throw if the component lacks those
        // types.
        ProfileInformationReviewEntryPoint profileInformationReviewEntryPoint = (ProfileInformationReviewEntryPoint) generatedComponent();
        ProfileInformationReviewFragment profileInformationReviewFragment = (ProfileInformationReviewFragment) this;
        FragmentModule fragmentModule = (FragmentModule) profileInformationReviewEntryPoint;
        AppComponent appComponent = fragmentModule.component;
        profileInformationReviewFragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
        // Two navigators come from separate module factories: mainNavigator from
        // newTertiaryFactory and selectPayoutMethodNavigator from newQuinaryFactory.
        profileInformationReviewFragment.mainNavigator = fragmentModule.newTertiaryFactory();
        profileInformationReviewFragment.selectPayoutMethodNavigator = fragmentModule.newQuinaryFactory();
        profileInformationReviewFragment.schedulersProvider = SchedulersProviderFactory.create(appComponent.dispatchers);
    }

    /**
     * Runs in addition to onAttach(Context) for one attach, so the wrapper and injection steps
     * here usually find their work already done.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Fails with the given message when an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragmentFields();
    }
}
