/*
 * Gives the announcement details fragment its dependency component and fills its fields on first
 * attach. generatedComponent lazily builds one FragmentComponentManager per fragment.
 * componentManager() lazily builds the wrapped context that getContext returns.
 * injectFragmentMembers reads the component and sets the subclass fields. Both onAttach overloads
 * build the wrapper before injecting, and the Activity overload first checks that the host has not
 * changed. The default view-model factory is handed to HiltViewModelFactories together with this
 * fragment, so view models are created against the same fragment.
 */
package com.ralremex.passenger.ui.announcement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import announcement.AnnouncementComponent;
import androidx.viewbinding.ViewBinding;
import component.ComponentProvider;
import app.di.AppComponent;
import app.di.FragmentModule;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Fragment base that builds its component and injects members on first attach; getContext and
 * inflated views go through an FragmentContextWrapper made from this fragment.
 */
public abstract class Hilt_AnnouncementDetailsFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
   /**
    * Wrapped context, null until the first attach or the first getContext call; it is built once
    * and never reset in this class.
    */
   public FragmentContextWrapper componentManager;
   /**
    * Result of FragmentGetContextFix for the host context, captured when the wrapper is built;
    * getContext uses it to decide whether to hand out the wrapper once the host context is gone.
    */
   public boolean contextAvailable;
   /**
    * Volatile so a manager published inside the lock is seen fully built by threads that skip the
    * lock.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   /**
    * Set before the fields are injected, so a second onAttach call during the same attach does
    * nothing.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked: the unlocked read avoids locking once the manager exists, and the second
      // read inside the lock keeps two threads from each creating one.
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
      // Null only when there is no host context and contextAvailable is false; otherwise the FragmentContextWrapper
      // context is returned.
      if (super.getContext() == null && !this.contextAvailable) {
         return null;
      }
      this.componentManager();
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is kept as the fallback and passed to HiltViewModelFactories along
      // with this fragment.
      return HiltViewModelFactories.createContextFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.componentManager();
      // Runs after componentManager() so the FragmentContextWrapper context exists before injection.
      this.injectFragmentMembers();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each inflater clone gets a fresh FragmentContextWrapper wrapping the inflater.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void componentManager() {
      // Only the first call builds anything; the flag is read from the same host context that the
      // wrapper was built on.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragmentMembers() {
      if (!this.injected) {
         this.injected = true;
         AnnouncementComponent component = (AnnouncementComponent) this.generatedComponent();
         // Both casts assume that the generated component is also a FragmentModule and that this
         // object is an AnnouncementDetailsFragment; if either assumption fails, a
         // ClassCastException is thrown.
         AnnouncementDetailsFragment fragment = (AnnouncementDetailsFragment) this;
         FragmentModule module = (FragmentModule) component;
         fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(module.component);
         fragment.mainNavigator = module.newTertiaryFactory();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper context = this.componentManager;
      // Attaching to an activity other than the one behind the existing FragmentContextWrapper fails here.
      Preconditions2.checkArgument(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.componentManager();
      this.injectFragmentMembers();
   }
}
