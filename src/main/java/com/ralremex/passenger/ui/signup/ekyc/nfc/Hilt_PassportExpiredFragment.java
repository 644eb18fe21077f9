/*
 * Sets up dependency injection for PassportExpiredFragment. It lazily creates the fragment's
 * component, wraps the fragment's context in a FragmentContextWrapper, and fills the fragment's
 * appsFlyerWrapper and documentNavigator during attach. Both onAttach overloads set up the wrapper
 * before injecting. Guards keep the wrapper creation and the injection to one run per instance.
 * getContext returns that wrapper, or null when there is no underlying context and
 * contextAvailable is false.
 */
package com.ralremex.passenger.ui.signup.ekyc.nfc;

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

import passport.PassportExpiredComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PassportExpiredFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Made once from the fragment's own context in initComponentManager and reused by getContext
     * afterwards.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, getContext still
     * returns the wrapper once the fragment's own context is null.
     */
    public boolean contextAvailable;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check lets later calls skip synchronization. The locked recheck makes sure
        // only one FragmentComponentManager is ever stored.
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
        // Bails out before initComponentManager so no wrapper is built over a missing context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default view model factory with HiltViewModelFactories, so view models created
        // through it use that factory.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    /**
     * Layouts inflated by this fragment see the FragmentContextWrapper context instead of the host's.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Only the first call creates the wrapper. onAttach(Activity) compares later activities
     * against the activity this first wrapper belongs to.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects at most once. Casting this to PassportExpiredFragment requires that class to be the
     * subclass in use; anything else throws ClassCastException.
     */
    public final void injectFragment() {
        if (!this.injected) {
            // Marked done before the fields are filled, so the second onAttach path skips straight
            // past.
            this.injected = true;
            PassportExpiredComponent component = (PassportExpiredComponent) generatedComponent();
            PassportExpiredFragment fragment = (PassportExpiredFragment) this;
            FragmentModule fragmentComponent = (FragmentModule) component;
            fragment.appsFlyerWrapper = AppComponent.provideBaseDependency(fragmentComponent.singletonComponent);
            fragment.documentNavigator = fragmentComponent.documentNavigator();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        FragmentContextWrapper currentWrapper = this.componentManager;
        // Attaching to an activity other than the one behind the existing wrapper fails the state
        // check. With no wrapper yet, the check passes.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
