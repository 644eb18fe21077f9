/*
 * Provides the campaign fragment with its dependency component, a wrapped context, and its
 * injected appsFlyerWrapper, navigator and schedulersProvider fields. The first onAttach or
 * getContext call builds the wrapper. onAttach then injects once, reading everything from the
 * component cast to FragmentModule and from that module's app-level component. generatedComponent
 * creates the FragmentComponentManager lazily behind componentLock. The Activity overload of
 * onAttach also rejects reattaching to a different activity before doing the same work.
 */
package com.ralremex.passenger.ui.campaign;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import campaign.TeslaComponent;
import component.ComponentProvider;
import app.di.AppComponent;
import app.di.FragmentModule;
import providers.SchedulersProviderFactory;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_TeslaFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean contextAvailable;
   /**
    * Volatile so the lazily created manager is visible, fully built, to threads that read it
    * without taking componentLock.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   /**
    * Flipped before the fields are set, so the second onAttach overload skips injection.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Checked twice, once without the lock and once inside it, so that concurrent first calls
      // share a single manager.
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only while no host context exists and the stored flag is false; otherwise the
      // wrapper is built if needed and returned.
      if (super.getContext() == null && !this.contextAvailable) {
         return null;
      }
      this.componentManager();
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createContextFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.componentManager();
      this.injectFragmentMembers();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each inflater gets its own wrapper created from this fragment; the stored componentManager
      // is not used here.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void componentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // The flag is captured once, alongside the wrapper.
         this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragmentMembers() {
      if (!this.injected) {
         this.injected = true;
         TeslaComponent component = (TeslaComponent) this.generatedComponent();
         TeslaFragment fragment = (TeslaFragment) this;
         FragmentModule module = (FragmentModule) component;
         // Read once, so both the device-info provider and the schedulers provider use the same
         // app component.
         AppComponent appComponent = module.component;
         fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
         fragment.navigator = module.newTertiaryFactory();
         fragment.schedulersProvider = SchedulersProviderFactory.provideSchedulers(appComponent.dispatchers);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper context = this.componentManager;
      // Skipped on the first attach; later, the wrapper's activity must be the one passed in, or
      // the argument check fails.
      Preconditions2.checkArgument(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.componentManager();
      this.injectFragmentMembers();
   }
}
