/*
 * Hooks the AlroLio instruction fragment into dependency injection by wrapping its context on
 * attach and copying two dependencies from the fragment component into the concrete fragment.
 * generatedComponent builds that component once and shares it. initializeComponentContext must run
 * before inject, and the injectionDone flag lets both attach overloads call the pair without
 * repeating it.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.nfc;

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

import alrolio.AlroLioInstructionEntryPoint;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_AlroLioInstructionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {

  /**
   * Created once from the host context, then reused by getContext and by the activity check in the
   * second attach overload.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean injected;

  /**
   * volatile, so a thread that sees it non-null also sees a fully built manager without taking the
   * lock.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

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
    // With no host context and the context fix enabled (injected false), this returns null;
    // otherwise it returns the existing or newly made wrapper.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // If super.onAttach(context) already ran onAttach(Activity), these two calls find their work
    // done and return.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
    // Fails the check when an earlier attach built the wrapper for a different activity, as
    // happens if the same fragment instance is kept across a new activity.
    Preconditions2.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // createContextWrapper is handed the inflater rather than the fragment context, and the clone
    // inflates every view of this fragment under that wrapper.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentManager == null) {
      // Runs once per fragment object; later calls see componentManager set and leave both fields
      // alone, so injected reflects the context of the first attach.
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injectionDone) {
      // Marking it done first keeps a second attach callback from reading the component again.
      injectionDone = true;
      AlroLioInstructionEntryPoint entryPoint = (AlroLioInstructionEntryPoint) generatedComponent();
      // Works only when the concrete class is AlroLioInstructionFragment; otherwise it throws
      // ClassCastException.
      AlroLioInstructionFragment fragment = (AlroLioInstructionFragment) this;
      FragmentModule component = (FragmentModule) entryPoint;
      // Only two fields are set: the base dependency from appComponent and documentNavigator from
      // the fragment component.
      fragment.appsFlyerWrapper = AppComponent.baseDependency(component.appComponent);
      fragment.documentNavigator = component.documentNavigator();
    }
  }
}
