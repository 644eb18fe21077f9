/*
 * Supplies BrinoZaFragment with a dependency component built on first use, a context and layout
 * inflater wrapped so inflated views can reach it, and injected fields filled once per fragment
 * instance on attach. Both onAttach overloads call initContext and then injectFragment, and
 * injection and generatedComponent read the component through the same getComponent.
 */
package com.ralremex.passenger.ui.main.more.brinoza;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import f4.LazyProviders;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.lanvetia.BrinoZaComponent;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.AppComponent;
import app.di.FragmentModule;

/**
 * Base for BrinoZaFragment only: the cast in injectFragment makes any other subclass throw
 * ClassCastException on first attach.
 */
public abstract class Hilt_BrinoZaFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public FragmentContextWrapper componentContext;
    /**
     * Comes from the FragmentGetContextFix flag; when true, getContext keeps handing out the
     * wrapper after the host context is gone.
     */
    public boolean hasParentContext;
    /**
     * Volatile so that the unlocked null check in getComponent sees a manager only once it is
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stops injectFragment from setting the fields again when the fragment is attached more than
     * once.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // HiltViewModelFactories receives the fragment and the default factory; its result is what
        // ViewModelProvider uses for this fragment when no factory is given.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The repeat check inside the lock keeps two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // Made once; the activity behind this wrapper is what onAttach(Activity) checks later
            // attaches against.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Raised before the assignments, so if the component lookup below throws, the next attach
        // does not retry it.
        this.injected = true;
        BrinoZaFragment brinoZaFragment = (BrinoZaFragment) this;
        FragmentModule fragmentModule = (FragmentModule) ((BrinoZaComponent) getComponent());
        AppComponent appComponent = fragmentModule.component;
        brinoZaFragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
        brinoZaFragment.navigator = fragmentModule.newTertiaryFactory();
        brinoZaFragment.schedulersProvider = LazyProviders.lazy(appComponent.dispatchers);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // Passes on first attach, when the wrapper is null, or when re-attached to the same
        // activity; a different activity fails with this message.
        Preconditions2.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // When androidx Fragment forwards this call to onAttach(Activity), both steps have already
        // run and the calls below return at their guards.
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper, so views inflated for this fragment get a context
        // tied to it.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only when the host context is gone and the flag is false; with the flag true a
        // detached fragment still gets the wrapper.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    /** The component, under the name GeneratedComponentManager declares (getComponent above). */
    @Override
    public final Object generatedComponent() {
        return getComponent();
    }
}
