/*
 * Connects the other-document instruction fragment to dependency injection. At attach it builds a
 * component-aware context wrapper, then sets three fields of the concrete fragment, including the
 * rxPermissions that BaseInstructionFragment.pickDocument needs. The fragment component comes from
 * generatedComponent, created lazily under a lock, and the same wrapper serves getContext and
 * inflated views.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.ui.signup.ekyc.instruction.BaseInstructionFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import androidx.viewbinding.ViewBinding;

import workpermit.OtherDocumentInstructionEntryPoint;

public abstract class Hilt_OtherDocumentInstructionFragment<VB extends ViewBinding> extends BaseInstructionFragment<VB> implements ComponentProvider {

  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean injected;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  /**
   * The lock is taken only while the manager is still null; afterwards every call goes straight
   * through the manager already stored in the volatile field.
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
    // Returns null only when there is no host context and the wrapper-keeping flag is false;
    // otherwise it creates the wrapper if needed and returns it.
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
    // The wrapper is set up before inject runs, the same order as in the Activity overload.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
    // Allows a first attach (no wrapper yet) or a reattach to the activity the wrapper already
    // belongs to; any other activity fails the check.
    Preconditions2.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the base inflater's settings while swapping in a context tied to this
    // fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentManager == null) {
      // super.getContext() is read twice: once to build the wrapper and once to decide whether
      // getContext may keep returning it after detach.
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injectionDone) {
      // The guard is set first, so the two onAttach paths inject at most once per fragment object.
      injectionDone = true;
      OtherDocumentInstructionEntryPoint entryPoint = (OtherDocumentInstructionEntryPoint) generatedComponent();
      OtherDocumentInstructionFragment fragment = (OtherDocumentInstructionFragment) this;
      FragmentModule component = (FragmentModule) entryPoint;
      fragment.appsFlyerWrapper = AppComponent.baseDependency(component.appComponent);
      // Without this field pickDocument throws its uninitialized-property error. It is filled here
      // at attach, before the view exists and any click can start a pick.
      fragment.rxPermissions = component.rxPermissions();
      fragment.documentNavigator = component.documentNavigator();
    }
  }
}
