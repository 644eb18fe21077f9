/*
 * Supplies dependency injection for the proof-of-funds instruction fragment. It creates one
 * FragmentComponentManager on first use, replaces the fragment's context and layout inflater with
 * wrappers tied to the fragment's component, and on attach sets the concrete
 * ProofOfFundsDocumentInstructionFragment's two injected fields. ensureContextWrapper and inject
 * both run from either onAttach overload and do their work only the first time.
 */
package com.ralremex.passenger.ui.signup.ekyc.velletix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import nm.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.velletix.ProofOfFundsDocumentInstructionComponent;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.AppComponent;
import app.di.FragmentModule;

public abstract class Hilt_ProofOfFundsDocumentInstructionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    
    /**
     * Created on first need and kept, so getContext returns the same wrapper for the fragment's
     * life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the get-context-fix flag; while it is true, getContext still returns the wrapper after
     * detach instead of null.
     */
    public boolean isHiltContext;
    /**
     * volatile so that the unsynchronized read in generatedComponent sees the manager only once it
     * is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the assignments, so inject runs its body at most once per instance.
     */
    public boolean injected = false;

    @Override 
    public final Object generatedComponent() {
        // Double-checked locking: only the first callers take the lock, and the inner check keeps
        // the manager unique.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps super.getContext(), because the overridden getContext would return this
            // wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override 
    public final Context getContext() {
        // With no host context and the flag unset, callers get null rather than a wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from the component, with the default factory as the fallback.
        return HiltViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override 
    public final void onAttach(Context context) {
        // super attaches the host first, so the context wrapped next is not null.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
    
    // Injects the fragment's dependencies once from the generated component
    public final void inject() {
        if (!injected) {
            injected = true;
            ProofOfFundsDocumentInstructionComponent component = (ProofOfFundsDocumentInstructionComponent) generatedComponent();
            ProofOfFundsDocumentInstructionFragment fragment = (ProofOfFundsDocumentInstructionFragment) this;
            FragmentModule module = (FragmentModule) component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(module.component);
            // navigator is what the subclass's onViewCreated uses, so injection must finish before
            // the view is created.
            fragment.navigator = module.newSecondaryFactory();
        }
    }
    
    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made per call, so layouts inflated by this fragment resolve through
        // its component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must come from the activity now attaching; a fragment re-attached to
        // another activity fails this check.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
