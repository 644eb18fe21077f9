/*
 * Sets up dependency injection for ScanPassportNoNfcChipDetectedFragment. It builds the fragment's
 * component on first request, wraps the fragment's context in a FragmentContextWrapper, and fills
 * the fragment's appsFlyerWrapper and navigator during attach. Both onAttach overloads create the
 * wrapper before injecting. A null check and the injected flag turn repeated calls into no-ops.
 * getContext returns the wrapper, or null when the fragment has no context and contextAvailable is
 * false.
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

import passport.ScanPassportNoNfcChipComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ScanPassportNoNfcChipDetectedFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Created once by initComponentManager from the fragment's own context, and returned by
     * getContext afterwards.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Comes from FragmentGetContextFix at wrapper creation. When true, getContext returns the
     * wrapper even after the fragment's own context becomes null.
     */
    public boolean contextAvailable;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: no lock once the manager is set, and only
        // one manager can be stored.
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
        // Stops before initComponentManager so it never wraps a null context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view model creation through HiltViewModelFactories, built on top of the
        // fragment's default factory.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    /**
     * Any view inflated through this inflater gets the FragmentContextWrapper context in place of the host's.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The first wrapper is kept for the instance's lifetime. onAttach(Activity) uses it to spot an
     * attach to a different activity.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * At most one injection per instance. Unlike the sibling screens, the navigator lands in a
     * field named navigator. The cast fails for any subclass other than
     * ScanPassportNoNfcChipDetectedFragment.
     */
    public final void injectFragment() {
        if (!this.injected) {
            // Set ahead of the assignments, so the other onAttach overload skips them.
            this.injected = true;
            ScanPassportNoNfcChipComponent component = (ScanPassportNoNfcChipComponent) generatedComponent();
            ScanPassportNoNfcChipDetectedFragment fragment = (ScanPassportNoNfcChipDetectedFragment) this;
            FragmentModule fragmentComponent = (FragmentModule) component;
            fragment.appsFlyerWrapper = AppComponent.provideBaseDependency(fragmentComponent.singletonComponent);
            fragment.navigator = fragmentComponent.documentNavigator();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        FragmentContextWrapper currentWrapper = this.componentManager;
        // The state check fails only if the existing wrapper belongs to another activity. The
        // first attach, with no wrapper yet, passes.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
