/*
 * Base class for the invoice detail screen. On attach it wraps its host context and fills the
 * concrete fragment's fields from a lazily built fragment component and the app-wide component
 * behind it. The same wrapper backs getContext and a cloned layout inflater, and the default view
 * model factory is replaced. A null check on the wrapper and the injected flag guard the attach
 * steps, so only the first call does the work.
 */
package com.ralremex.passenger.ui.main.sendmoney.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.FragmentModule;
import app.di.AppComponent;
import providers.ProvidedInstances;

import invoicedetail.InvoiceComponent;

import schedulers.SchedulersProviderFactory;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_InvoiceDetailFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stays null until generatedComponent is first called, which injectFragment does during the
     * first attach.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hasBaseContext;
    public boolean injected = false;

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null base context means the fragment is detached. Null is then returned unless
        // hasBaseContext was set in initContext.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context. When it is true, getContext keeps returning
            // the wrapper after the base context is gone.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before any field is filled, so the nested onAttach calls inject only
            // once per instance.
            this.injected = true;
            InvoiceDetailFragment fragment = (InvoiceDetailFragment) this;
            InvoiceComponent component = (InvoiceComponent) this.generatedComponent();
            FragmentModule componentImpl = (FragmentModule) component;
            // Four of the five fields come from members of the app-wide component. Only navigator
            // comes from the fragment component's newQuinaryFactory.
            AppComponent singletonComponent = componentImpl.component;
            fragment.appsFlyerWrapper = AppComponent.provideAppsFlyerWrapper(singletonComponent);
            fragment.navigator = componentImpl.newQuinaryFactory();
            fragment.schedulersProvider = SchedulersProviderFactory.provide(singletonComponent.dispatchers);
            fragment.jodaTimeWrapper = providers.ComponentProviders.provideFromCache(singletonComponent.contextModule);
            fragment.analytics = ProvidedInstances.analytics(singletonComponent.analyticsProvider);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to another activity while the old wrapper is kept fails this check, because
        // that wrapper still leads back to the first activity.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectFragment();
    }
}
