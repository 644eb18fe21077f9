/*
 * Wires dependency injection into the QR payment option fragment. On attach, it wraps the host
 * context in a FragmentContextWrapper, builds the fragment's component on first use, and fills
 * four fields of QrPaymentOptionFragment from that component once per instance. getContext returns
 * the same wrapper, and the layout inflater is cloned with one, so code and views that ask this
 * fragment for a context get the component-aware one.
 */
package com.ralremex.passenger.ui.main.sendmoney.option.qr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentModule;
import qrpayment.QrPaymentOptionComponent;
import app.util2.Preconditions2;
import util.ViewModelFactories;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import providers.SchedulersProviderFactory;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;
public abstract class Hilt_QrPaymentOptionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Created on the first call to generatedComponent, under componentManagerLock. It is volatile
     * so that the unlocked null check sees a fully built manager even when another thread made it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before any field is assigned, so injection is not repeated when both onAttach overloads
     * run for one attach or the fragment attaches again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each making a manager.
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
        // When detached and the fix flag is unset, this returns null. When the flag is set, it
        // returns the wrapper kept from an earlier attach, even though the base context is gone.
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
        // The platform default factory and this fragment go to ViewModelFactories.attach, and its
        // result serves view models requested without an explicit factory.
        return ViewModelFactories.attach(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapper lets views inflated for this fragment reach its
        // component through their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            QrPaymentOptionComponent component =
                    ((QrPaymentOptionComponent) generatedComponent());
            // Both casts throw ClassCastException unless this object is a QrPaymentOptionFragment
            // and the component also implements FragmentModule.
            QrPaymentOptionFragment fragment = (QrPaymentOptionFragment) this;
            FragmentModule module = (FragmentModule) component;
            AppComponent appComponent = module.component;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.selectPayoutMethodNavigator = module.newQuinaryFactory();
            fragment.schedulersProvider = SchedulersProviderFactory.create(appComponent.dispatchers);
            fragment.rxPermissions = module.newFragmentHelper();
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
        // Runs after the check, so on a re-attach the new activity is compared with the wrapper
        // from the first attach, which this call keeps.
        initializeComponentContext();
        injectOnce();
    }


}
