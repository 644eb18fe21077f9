/*
 * Supplies the awareness questionnaires fragment with its dependency component, a context wrapped
 * around the host, and its injected fields. Whichever comes first, onAttach or getContext, creates
 * the wrapper through componentManager(). onAttach then calls injectFragmentMembers, which sets
 * the appsFlyerWrapper, navigator and schedulers fields from the component once.
 * generatedComponent builds the FragmentComponentManager on demand behind componentLock. Layout
 * inflaters and the default view-model factory are routed through this fragment as well.
 */
package com.ralremex.passenger.ui.awareness;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import awareness.AwarenessQuestionnairesComponent;
import androidx.viewbinding.ViewBinding;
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

public abstract class Hilt_AwarenessQuestionnairesFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean contextAvailable;
   /**
    * Volatile, paired with the check inside the lock in generatedComponent, so that at most one
    * manager is ever published.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   /**
    * Guards injectFragmentMembers, which both onAttach overloads call; it is set before injecting
    * so the second call returns at once.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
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
      // Null is returned only when the host context is gone and the stored flag is false; in every
      // other case the wrapper is built if needed and returned in place of the host context.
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
      // Each call wraps the inflater in a new context wrapper rather than reusing
      // componentManager, so inflated views are tied to this fragment through that inflater.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void componentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // The flag is captured once, together with the wrapper, and is not re-read on later
         // attaches.
         this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragmentMembers() {
      if (!this.injected) {
         this.injected = true;
         AwarenessQuestionnairesComponent component = (AwarenessQuestionnairesComponent) this.generatedComponent();
         AwarenessQuestionnairesFragment fragment = (AwarenessQuestionnairesFragment) this;
         FragmentModule module = (FragmentModule) component;
         // Read once, so the device-info provider and the schedulers provider both draw on the
         // same app-level component.
         AppComponent appComponent = module.component;
         fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
         fragment.mainNavigator = module.newTertiaryFactory();
         fragment.schedulersProvider = SchedulersProviderFactory.provideSchedulers(appComponent.dispatchers);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper context = this.componentManager;
      // Before the wrapper exists, the check passes. Afterwards, the activity found from the
      // wrapper must be the one being attached, or checkArgument fails with this message.
      Preconditions2.checkArgument(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.componentManager();
      this.injectFragmentMembers();
   }
}
