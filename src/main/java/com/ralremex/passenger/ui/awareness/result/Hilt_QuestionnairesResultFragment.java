/*
 * Gives the questionnaires result fragment its dependency component and fills its fields on first
 * attach. componentManager() builds the wrapped host context once. getContext hands that wrapper
 * out. injectFragmentMembers casts the component to FragmentModule and sets the appsFlyerWrapper
 * and mainNavigator fields. Both onAttach overloads run these two steps in that order, and the
 * Activity overload first checks that the fragment is not being attached to a different activity.
 * Inflaters and the view-model factory are wrapped with this fragment too.
 */
package com.ralremex.passenger.ui.awareness.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import component.ComponentProvider;
import app.di.AppComponent;
import app.di.FragmentModule;
import questionnaire.QuestionnairesResultComponent;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_QuestionnairesResultFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean contextAvailable;
   /**
    * Created lazily under componentLock; volatile makes the manager built inside the lock visible
    * to readers outside it.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   /**
    * Set before injecting, so that injection happens at most once per fragment instance.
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
      // Without a host context, null is returned unless the captured flag allows the wrapper to
      // outlive the host.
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
      // A new wrapper is made around each inflater instead of reusing the stored context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void componentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // The flag is taken from the same host context that the wrapper was built on.
         this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragmentMembers() {
      if (!this.injected) {
         this.injected = true;
         QuestionnairesResultComponent component = (QuestionnairesResultComponent) this.generatedComponent();
         // Fails with a ClassCastException if the concrete fragment is not a
         // QuestionnairesResultFragment.
         QuestionnairesResultFragment fragment = (QuestionnairesResultFragment) this;
         FragmentModule module = (FragmentModule) component;
         fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(module.component);
         fragment.mainNavigator = module.newTertiaryFactory();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper context = this.componentManager;
      // Passes on the first attach; afterwards, the activity behind the existing wrapper must
      // match the one being attached.
      Preconditions2.checkArgument(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.componentManager();
      this.injectFragmentMembers();
   }
}
