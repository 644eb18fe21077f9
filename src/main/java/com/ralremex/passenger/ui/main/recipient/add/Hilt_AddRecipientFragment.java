/*
 * Injects the add-recipient screen's dependencies through Hilt's fragment machinery. On attach,
 * initializeComponentContext wraps the host context once, and then injectFragment fills the
 * AddRecipientFragment fields from a component that is built lazily under componentLock.
 * getContext and onGetLayoutInflater hand out that wrapper, so lookups through the fragment's
 * context reach its component. createViewModel gives the shared recipient form the subclass's own
 * view model.
 */
package com.ralremex.passenger.ui.main.recipient.add;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import addrecipient.AddRecipientComponent;

import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import providers.ComponentProviders;

import app.util2.HiltViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AddRecipientFragment extends BaseRecipientFragment implements GeneratedComponentManagerHolder {
    /**
     * A wrapper around the host context, not a manager. It is built on the first attach and then
     * kept, because initializeComponentContext only assigns it while it is null.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Copied from the get-context-fix flag. When it is false, getContext returns null while the
     * fragment has no host context.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before any field is filled, so a second onAttach overload running for the same attach
     * injects nothing again.
     */
    public boolean injected = false;

    /** The add screen's own view model, which AddRecipientFragment gives. */
    public abstract recipient.BaseRecipientViewModel getViewModel();

    /**
     * The shared form's view model is the add screen's own (AddRecipientViewModel, a
     * recipient.BaseRecipientViewModel, which is the recipient form view model).
     */
    @Override
    public app.recipient.ui.RecipientFormViewModel createViewModel() {
        return getViewModel();
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The one generated component is cast both to AddRecipientComponent and to
            // FragmentModule. Its component field is the app-wide component whose modules the
            // providers below read.
            AddRecipientComponent component = (AddRecipientComponent) generatedComponent();
            AddRecipientFragment addRecipientFragment = (AddRecipientFragment) this;
            FragmentModule fragmentModule = (FragmentModule) component;
            AppComponent appComponent = fragmentModule.component;
            addRecipientFragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            addRecipientFragment.worldWrapper = ComponentProviders.provideWorldWrapper(appComponent.settingsModule);
            addRecipientFragment.appUtils = ComponentProviders.provideFromCache(appComponent.cacheModule);
            addRecipientFragment.schedulersProvider = ComponentProviders.provideFromDispatchers(appComponent.dispatchers);
            addRecipientFragment.viewBinding = fragmentModule.newQuinaryFactory();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
        // Example: before attach, super.getContext() is null. With contextInjected false this
        // returns null instead of wrapping a missing context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.util2.HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fragment wrapper, so views inflated here reach this
        // fragment's component through their context.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A first attach, with no wrapper yet, always passes. A later attach whose activity
        // differs from the one inside the wrapper fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    /** The fragment's component manager, created once (GeneratedComponentManagerHolder). */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Uses the same lazy creation as generatedComponent, but returns the manager itself rather
        // than the component it holds.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }
}
