/*
 * Gives PaymentOptionsFragment its injection component, a wrapped context and its injected fields.
 * Either onAttach overload first builds the context wrapper once and then injects once.
 * generatedComponent lazily creates the FragmentComponentManager under a lock. injectIfNeeded
 * reads that manager's component to fill appsFlyerWrapper, navigator and schedulersProvider.
 * getContext and onGetLayoutInflater hand out the wrapper, so code and inflated views see the
 * component-aware context instead of the bare host context.
 */
package com.ralremex.passenger.wallet.ui.paymentoption;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import paymentoptions.PaymentOptionsFragment_GeneratedInjector;

import component.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PaymentOptionsFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Built on the first attach and kept afterwards; onAttach(Activity) compares its activity with
     * the one in any later attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the base context at the moment the wrapper is built; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the fields are filled, so a second attach, or both onAttach overloads running,
     * never injects twice.
     */
    public boolean injected = false;

    public final void initContextIfNeeded() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(baseContext);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later callers skip
        // the lock entirely.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached, this returns null as a plain fragment would, unless the
        // fix flag is disabled.
        if (super.getContext() == null) {
            if (!this.getContextFixDisabled) {
                return null;
            }
        }
        initContextIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to HiltViewModelFactories.getFragmentFactory, and view models
        // requested without an explicit factory are built by what it returns.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is used both as the injector and as FragmentModule; its
            // component field supplies the app-wide providers for the three fields below.
            PaymentOptionsFragment_GeneratedInjector injector = (PaymentOptionsFragment_GeneratedInjector) this.generatedComponent();
            PaymentOptionsFragment fragment = (PaymentOptionsFragment) this;
            FragmentModule module = (FragmentModule) injector;
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.navigator = module.newQuaternaryFactory();
            fragment.schedulersProvider = schedulers.SchedulersFactory.create(appComponent.dispatchers);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            if (FragmentComponentManager.findActivity(contextWrapper) == activity) {
                sameActivity = true;
            }
        } else {
            sameActivity = true;
        }
        // A first attach, with no wrapper yet, always passes. A repeat attach passes only for the
        // same activity; otherwise the state check fails.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes views inflated through this inflater receive the
        // fragment's component context.
        return inflaterSuper.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterSuper, this));
    }
}
