/*
 * Wires dependencies into the certificate confirmation fragment. Attaching first wraps the host
 * context via initContextWrapper, then inject asks generatedComponent for the component and
 * assigns the CertificateConfirmationFragment subclass a device-info provider, a document
 * navigator, schedulers and an analytics tracker. The wrapper also backs getContext and the
 * fragment's layout inflater, and view models come through HiltViewModelFactories. Since both
 * onAttach overloads call the same two steps, the null check on componentContext and the injected
 * flag make every call after the first do nothing.
 */
package com.ralremex.passenger.ui.signup.certificate.confirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentModule;
import certificate.CertificateConfirmationComponent;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import modules.Providers;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CertificateConfirmationFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper componentContext;
    public boolean contextCheckPassed;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once a manager exists; the second, under
        // componentManagerLock, keeps racing threads from creating two managers, and volatile
        // guarantees other threads see the fully built one.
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
        // Returns null when there is no host context and contextCheckPassed is false; if the flag
        // is true, the wrapper from an earlier attach is returned even without a host context.
        if (super.getContext() == null && !contextCheckPassed) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Pairs this fragment with the superclass's default factory, so view models obtained
        // without an explicit factory are built through HiltViewModelFactories.
        return HiltViewModelFactories.createFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // Without an earlier wrapper the check passes; with one, it must belong to this activity,
        // so a retained fragment re-attached to a new activity fails here.
        Preconditions2.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
                        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone of the inflater whose context is this fragment's wrapper.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the host context once so the component can resolve it.
    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only on the first attach.
    public final void inject() {
        if (!injected) {
            // Marked before the work, so the second onAttach call skips injection.
            injected = true;
            CertificateConfirmationComponent certificateConfirmationComponent = (CertificateConfirmationComponent) generatedComponent();

            CertificateConfirmationFragment fragment = (CertificateConfirmationFragment) this;
            FragmentModule module = (FragmentModule) certificateConfirmationComponent;
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            // The secondary factory supplies documentNavigator, and the analytics tracker is built
            // from the app component's cacheModule.
            fragment.documentNavigator = module.newSecondaryFactory();
            fragment.schedulersProvider = Providers.provideSchedulers(appComponent.dispatchers);
            fragment.analyticsTracker = Providers.provideAnalytics(appComponent.cacheModule);
        }
    }
}
