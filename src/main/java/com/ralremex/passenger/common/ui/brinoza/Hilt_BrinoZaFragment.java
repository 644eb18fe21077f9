/*
 * Base fragment that attaches a Hilt component to BrinoZaFragment and fills in that fragment's
 * fields. On attach it wraps the host context in a FragmentContextWrapper once and then injects
 * once. For the injection, the component is built lazily under a lock, cast to
 * BrinoZaFragmentComponent and FragmentModule, and used to set deviceInfo, navigator and
 * schedulersProvider from its AppComponent. getContext and the layout inflater hand out the
 * wrapped context, and the default ViewModel factory goes through HiltViewModelFactories.
 */
package com.ralremex.passenger.common.ui.brinoza;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import brinoza.BrinoZaFragmentComponent;

import app.di.AppComponent;
import app.di.FragmentModule;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.navigation.actions.Navigator;

import scheduling.SchedulerFactory;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_BrinoZaFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set from FragmentGetContextFix in initComponentContext. When it is true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextInjected;
    /**
     * Guards injectIfNecessary so the fields are set on the first attach only, even though both
     * onAttach overloads call it.
     */
    public boolean injected;

    public Hilt_BrinoZaFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so the second check sees a manager
        // published by another thread, and only one FragmentComponentManager is ever built per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // For example, once super.getContext() is null and contextInjected is false, callers get
        // null rather than the old wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper, so views inflated through it can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        // The wrapper is created only once and later attaches reuse it. This is why
        // onAttach(Activity) checks that the activity has not changed.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // The cast to BrinoZaFragment means only that subclass can use this base. Any other
            // subclass would throw ClassCastException here.
            BrinoZaFragmentComponent brinoZaFragmentComponent = (BrinoZaFragmentComponent) generatedComponent();
            BrinoZaFragment brinoZaFragment = (BrinoZaFragment) this;
            FragmentModule fragmentModule = (FragmentModule) brinoZaFragmentComponent;
            AppComponent appComponent = fragmentModule.appComponent;
            brinoZaFragment.deviceInfo = AppComponent.provideDeviceInfo(appComponent);
            brinoZaFragment.navigator = new Navigator(fragmentModule.fragment, 0);
            brinoZaFragment.schedulersProvider = SchedulerFactory.provideSchedulers(appComponent.appModule);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
        // A second attach to a different activity fails this check, because the wrapper built the
        // first time still refers to the first activity.
        Preconditions2.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        injectIfNecessary();
    }
}
