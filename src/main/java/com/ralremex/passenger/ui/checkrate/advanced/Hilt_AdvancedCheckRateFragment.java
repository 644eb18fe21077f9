/*
 * Builds the dependency component for the advanced check-rate fragment, wraps its context, and
 * injects its fields on first attach. ensureComponentManager creates the wrapped context once and
 * records the context flag from the same host. injectIfNeededIn fills the fragment's fields from
 * the component, which it also treats as a FragmentModule. generatedComponent creates the
 * FragmentComponentManager lazily under componentManagerLock. Both onAttach overloads run
 * ensureComponentManager before injectIfNeededIn, and the Activity overload first checks that the
 * host did not change.
 */
package com.ralremex.passenger.ui.checkrate.advanced;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import checkrate.AdvancedCheckRateComponent;
import component.ComponentProvider;
import app.di.AppComponent;
import app.di.FragmentModule;
import app.onboarding.navigation.SplashNavigator;
import providers.SchedulersProviderFactory;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_AdvancedCheckRateFragment<VB extends ViewBinding> extends BaseAdvancedCheckRateFragment<VB> implements ComponentProvider {
   /**
    * Returned by getContext once built, and used in onAttach(Activity) to find the activity the
    * fragment was first attached to.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * When true, getContext keeps returning componentContext after the host context is gone; when
    * false, getContext returns null in that case.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile so that the manager published inside componentManagerLock is seen fully built by
    * readers that skip the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public final void ensureComponentManager() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectIfNeededIn() {
      // Set before any field is assigned, so the second onAttach overload does not inject again.
      if (!this.injected) {
         this.injected = true;
         AdvancedCheckRateComponent component = (AdvancedCheckRateComponent) this.generatedComponent();
         AdvancedCheckRateFragment fragment = (AdvancedCheckRateFragment) this;
         FragmentModule module = (FragmentModule) component;
         AppComponent appComponent = module.component;
         fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
         fragment.selectPayoutMethodNavigator = module.newNavigator();
         fragment.schedulersProvider = SchedulersProviderFactory.provideSchedulers(appComponent.dispatchers);
         // The SplashNavigator is constructed here directly from the module's activity component,
         // while the other fields come from provider calls.
         fragment.onboardingNavigator = new SplashNavigator(module.activityComponent);
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // The second null check inside the lock keeps concurrent first callers from each
            // creating a manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createContextFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.injectIfNeededIn();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Wraps each inflater in a new context wrapper rather than in componentContext.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper context = this.componentContext;
      // Passes when no wrapper exists yet; otherwise, the wrapper's activity must equal the one
      // being attached.
      Preconditions2.checkArgument(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.injectIfNeededIn();
   }
}
