/*
 * Wires dependency injection into the transfer receipt fragment, which builds on
 * BaseReceiptFragment. Attaching creates a FragmentContextWrapper around the host context and then
 * fills the subclass's schedulersProvider and navigator from the fragment component, which
 * generatedComponent builds once and caches. That wrapper, not the raw host context, is what
 * getContext returns and what inflated views receive, and the default view model factory is passed
 * through HiltViewModelFactories.wrapFactory. injectFragment casts this to
 * TransferReceiptFragment, so only that subclass can extend this class.
 */
package com.ralremex.passenger.wallet.ui.reciept.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.wallet.ui.reciept.BaseReceiptFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import component.ComponentProvider;

import transferreceipt.TransferReceiptFragment_GeneratedInjector;
import app.di.AppComponent;
import app.di.FragmentModule;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import schedulers.SchedulersFactory;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_TransferReceiptFragment<VB extends ViewBinding> extends BaseReceiptFragment<VB> implements ComponentProvider {
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by ensureComponentContext and then kept; the onAttach(Activity) check compares
     * its activity with the one being attached.
     */
    public FragmentContextWrapper componentContext;
    public boolean hasComponentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without their own factory are built by this wrapped factory
        // instead of the plain default.
        return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper atiContext = componentContext;
        Preconditions2.checkState(
                atiContext == null || FragmentComponentManager.findActivity(atiContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a clone of the inflater whose context is a
        // FragmentContextWrapper tied to this fragment.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked null test skips the lock once the manager exists, and the
        // locked test stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before the fields are filled, so the second pass through onAttach(Context),
            // after super has already run onAttach(Activity), returns at once.
            injected = true;
            // Field injection from the fragment component, done only once.
            TransferReceiptFragment_GeneratedInjector injector = (TransferReceiptFragment_GeneratedInjector) generatedComponent();
            TransferReceiptFragment fragment = (TransferReceiptFragment) this;
            // The same component object is read both as the injector type and as FragmentModule,
            // which supplies appComponent and fragmentDependency.
            FragmentModule fragmentComponent = (FragmentModule) injector;
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.schedulersProvider = SchedulersFactory.create(appComponent.dispatchers);
            fragment.navigator = fragmentComponent.fragmentDependency();
        }
    }
}
