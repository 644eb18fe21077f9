/*
 * Supplies dependency injection for the wallet terms screen through Hilt's fragment component
 * manager. The component manager is created lazily and shared under a lock. When the fragment is
 * attached, the context wrapper is set up and the fields are injected exactly once. The same
 * wrapper backs getContext and the layout inflater, so views and lookups resolve through the
 * fragment's component.
 */
package com.ralremex.passenger.wallet.ui.consent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di.AppComponent;
import app.di.FragmentModule;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;
import walletconsent.WalletTermsAndConditionsFragmentInjector;
import schedulers.SchedulersFactory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import component.ComponentProvider;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_WalletTermsAndConditionsFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
   /**
    * Volatile, so the second null check in generatedComponent sees a manager that another thread
    * has fully constructed.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public FragmentContextWrapper contextWrapper;
   /**
    * Set from FragmentGetContextFix in ensureContextWrapper. When true, getContext keeps returning
    * the wrapper after the base context has gone.
    */
   public boolean contextChecked;
   /**
    * Guards injectFragment so that calls from both onAttach overloads inject only once.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the lock is taken only while no manager exists yet.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null before attach, or after detach unless contextChecked is set.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that view models for this fragment can be created through
      // Hilt.
      return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureContextWrapper() {
      // Built only once, from the first attached context. Later calls keep the same wrapper.
      if (this.contextWrapper == null) {
         this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectFragment();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater around a component-aware wrapper, so views inflated by the fragment
      // see the same injection context.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Injects the fragment's dependencies only once.
   public final void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         // Each of these casts needs the component to be that injector and FragmentModule. Any
         // other type throws ClassCastException.
         WalletTermsAndConditionsFragmentInjector injector = (WalletTermsAndConditionsFragmentInjector)this.generatedComponent();
         WalletTermsAndConditionsFragment fragment = (WalletTermsAndConditionsFragment)this;
         FragmentModule component = (FragmentModule)injector;
         AppComponent appComponent = component.appComponent;
         fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
         fragment.schedulersProvider = SchedulersFactory.create(appComponent.dispatchers);
         fragment.navigator = component.newQuaternaryFactory();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Refuses a second attach whose activity differs from the one the existing wrapper was built
      // on.
      Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectFragment();
   }
}
