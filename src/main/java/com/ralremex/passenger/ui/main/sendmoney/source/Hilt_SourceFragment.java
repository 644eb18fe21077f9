/*
 * Attaches dependency injection to the money source fragment. On attach, the host context is
 * wrapped in a FragmentContextWrapper and the fragment's component is created on demand. Three
 * SourceFragment fields are filled from that component, at most once per instance. getContext
 * hands out the wrapper and the layout inflater is cloned with one, so injected objects are
 * reachable from the fragment's context and its views.
 */
package com.ralremex.passenger.ui.main.sendmoney.source;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentModule;
import sendsource.SourceComponent;
import app.util2.Preconditions2;
import util.ViewModelFactories;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import providers.SchedulersProviderFactory;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;
public abstract class Hilt_SourceFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Assigned once inside the synchronized block of generatedComponent. The volatile read outside
     * the lock sees either null or a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set first in injectOnce, so the duplicate call from the second onAttach overload, or a later
     * attach, returns immediately.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lock-free after creation; the inner test inside the lock makes two racing first calls
        // share one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a base context, the result is null unless the wrapper was built while
        // disableGetContextFix came back true; then that kept wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result of ViewModelFactories.attach, given this fragment and the default factory,
        // becomes the fragment's default view-model factory.
        return ViewModelFactories.attach(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            SourceComponent component =
                    ((SourceComponent) generatedComponent());
            // Requires the concrete class to be SourceFragment and the component to implement
            // FragmentModule; a mismatch throws ClassCastException.
            SourceFragment fragment = (SourceFragment) this;
            FragmentModule module = (FragmentModule) component;
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.viewModelFactory = module.newQuinaryFactory();
            fragment.schedulersProvider = SchedulersProviderFactory.create(appComponent.dispatchers);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a different activity.
        Preconditions2.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // After the check, so a re-attach is validated against the wrapper kept from the first
        // attach; this call does not rebuild it.
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a fragment wrapper, so views inflated from it can look up this
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
