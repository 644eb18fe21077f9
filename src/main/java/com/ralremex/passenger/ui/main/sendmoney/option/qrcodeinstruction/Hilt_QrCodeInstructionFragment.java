/*
 * Hooks the QR code instruction fragment into dependency injection. Attaching wraps the host
 * context in a FragmentContextWrapper, builds the fragment's component on demand, and sets two
 * fields of QrCodeInstructionFragment from it once. getContext and the cloned layout inflater both
 * use a wrapper, so injected bindings are reachable from the fragment's context and its inflated
 * views.
 */
package com.ralremex.passenger.ui.main.sendmoney.option.qrcodeinstruction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentModule;
import app.util2.Preconditions2;
import util.ViewModelFactories;
import bravorio.QrCodeInstructionComponent;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;
public abstract class Hilt_QrCodeInstructionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Null until generatedComponent first runs. Being volatile pairs with the locked re-check, so
     * a manager built on one thread is seen whole on another.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before the assignments, so the second onAttach overload, or a later
     * re-attach, skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Only threads that found no manager take the lock, and the repeated test inside keeps
            // a single manager per fragment.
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
        // Before the first attach, or after detach, this yields null unless disableGetContextFix
        // was set true when the wrapper was built; in that case the kept wrapper is returned.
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
        // Passes this fragment and the default factory to ViewModelFactories.attach and returns
        // its result as the fallback factory.
        return ViewModelFactories.attach(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            QrCodeInstructionComponent component =
                    ((QrCodeInstructionComponent) generatedComponent());
            // The casts require this to be a QrCodeInstructionFragment and the component to
            // implement FragmentModule; otherwise injection throws ClassCastException.
            QrCodeInstructionFragment fragment = (QrCodeInstructionFragment) this;
            FragmentModule module = (FragmentModule) component;
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.viewModelFactory = module.newQuinaryFactory();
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
        // The check above sees a null wrapper on the first attach and passes. Later attaches are
        // compared with the kept wrapper, which this call does not replace.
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
        // The inflater's wrapper gives views inflated here access to this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
