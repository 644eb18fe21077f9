/*
 * Wires the Thai ID information fragment into dependency injection. On attach it wraps the host
 * context in a component-aware wrapper, then copies five dependencies from the fragment component
 * into the concrete fragment's fields. The component is built lazily and shared through
 * generatedComponent. The same wrapper serves getContext and the layout inflater, and both attach
 * overloads run the same guarded initialize-then-inject order.
 */
package com.ralremex.passenger.ui.signup.ekyc.information.id;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import provider.ProviderFactories;

import thaiid.ThaiIdInformationEntryPoint;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ThaiIdInformationFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {

  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled, not by injection. When true,
   * getContext keeps returning the wrapper even once super.getContext() is null.
   */
  public boolean injected;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * test inside the lock stops two threads from each creating a FragmentComponentManager.
   */
  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach while the fix is enabled, there is no host context to wrap,
    // so null is returned instead of a wrapper.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested without an explicit factory go through
    // HiltViewModelFactories.getFragmentFactory, which receives this fragment and super's default
    // factory.
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // When an activity hosts the fragment, super.onAttach(context) calls onAttach(Activity), as
    // AndroidX Fragment does. The two calls below then find the wrapper built and injection done,
    // and do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
    // A wrapper kept from an earlier attach must belong to this same activity, so a reattach to a
    // different activity fails the check.
    Preconditions2.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the wrapper as their context, which lets them reach the
    // fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentManager == null) {
      // Called from attach and from getContext past its null check, where super.getContext() is
      // set. The first call fixes the wrapper for the fragment object's life.
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injectionDone) {
      // Set before the fields are filled, so whichever onAttach overload runs second skips
      // injection.
      injectionDone = true;
      ThaiIdInformationEntryPoint entryPoint = (ThaiIdInformationEntryPoint) generatedComponent();
      ThaiIdInformationFragment fragment = (ThaiIdInformationFragment) this;
      FragmentModule component = (FragmentModule) entryPoint;
      // Four of the five fields come from appComponent or its dispatchers and contextModule parts;
      // only documentNavigator comes from the fragment-level component.
      AppComponent appComponent = component.appComponent;
      fragment.appsFlyerWrapper = AppComponent.baseDependency(appComponent);
      fragment.documentNavigator = component.documentNavigator();
      fragment.schedulersProvider = ProviderFactories.provideSchedulers(appComponent.dispatchers);
      fragment.screenDependency = ProviderFactories.provideScreenDependency(appComponent);
      fragment.jodaTimeWrapper = providers.ComponentProviders.provideFromCache(appComponent.contextModule);
    }
  }
}
