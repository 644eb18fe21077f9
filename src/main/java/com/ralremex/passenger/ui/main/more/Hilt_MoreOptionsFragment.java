/*
 * Builds the dependency component for MoreOptionsFragment on first use, wraps the fragment's
 * context and layout inflater so they lead back to that component, and fills the fragment's
 * injected fields once on attach. Both onAttach overloads run initContext before injectFragment,
 * and injection, getContext and generatedComponent all go through the one lazily built manager.
 */
package com.ralremex.passenger.ui.main.more;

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

import nm.ComponentProvider;

import app.more.MoreOptionsComponent;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.AppComponent;
import app.di.FragmentModule;

public abstract class Hilt_MoreOptionsFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public FragmentContextWrapper componentContext;
    /**
     * Taken from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean hasParentContext;
    /**
     * Volatile so a thread that reads a non-null manager outside the lock in getComponent also
     * sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock so two threads that both saw null cannot each
                // build a manager.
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
            // Built on the first call only, so the wrapper keeps the first attach's activity,
            // which onAttach(Activity) later compares against.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Set before the fields, so if a cast or lookup below throws, a later attach does not
        // inject again.
        this.injected = true;
        // This cast means only MoreOptionsFragment may extend this class; any other subclass
        // throws ClassCastException here.
        MoreOptionsFragment moreOptionsFragment = (MoreOptionsFragment) this;
        FragmentModule fragmentModule = (FragmentModule) ((MoreOptionsComponent) getComponent());
        AppComponent appComponent = fragmentModule.component;
        moreOptionsFragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
        moreOptionsFragment.mainNavigator = fragmentModule.newTertiaryFactory();
        moreOptionsFragment.schedulersProvider = LazyProviders.lazy(appComponent.dispatchers);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // Passes on a first attach, while the wrapper is still null, and on a re-attach to the
        // same activity; a different activity fails with this message.
        Preconditions2.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) may call onAttach(Activity), which has then already
        // run both steps; the guards in initContext and injectFragment make these repeats do
        // nothing.
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning over a wrapper gives every view inflated for this fragment a context tied to it.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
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
