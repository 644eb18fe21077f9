/*
 * Sets up dependency injection for ScanAlroLioFailedFragment. It builds the fragment's component
 * when first asked, wraps the fragment's context in a FragmentContextWrapper, and fills
 * appsFlyerWrapper and documentNavigator on the fragment during attach. Each onAttach overload
 * creates the wrapper and then injects, and guards make every call after the first do nothing.
 * getContext gives out the wrapper, or null when the fragment has no context and contextAvailable
 * is false.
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

import passport.ScanPassportNfcFailedComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ScanAlroLioFailedFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Built once in initComponentManager from the fragment's own context, and handed out by
     * getContext from then on.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after the fragment's own context is gone.
     */
    public boolean contextAvailable;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first test avoids locking once the manager exists. The second, under componentLock,
        // stops two threads from each storing a different manager.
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
        // Leaves before initComponentManager, so no wrapper is built around a null context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is wrapped by HiltViewModelFactories rather than
        // replaced outright.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    /**
     * Clones the inflater over an FragmentContextWrapper context, so views inflated here use it instead of the
     * host's.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Later calls keep the first wrapper, which is what lets onAttach(Activity) detect a move to a
     * different activity.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs at most once per instance. The cast to ScanAlroLioFailedFragment fails with
     * ClassCastException for any other subclass.
     */
    public final void injectFragment() {
        if (!this.injected) {
            // Marked first, so a second attach path finds it true and skips the injection.
            this.injected = true;
            ScanPassportNfcFailedComponent component = (ScanPassportNfcFailedComponent) generatedComponent();
            ScanAlroLioFailedFragment fragment = (ScanAlroLioFailedFragment) this;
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
        // The state check fails when the stored wrapper was built for a different activity. A
        // first attach, with no wrapper, always passes.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
