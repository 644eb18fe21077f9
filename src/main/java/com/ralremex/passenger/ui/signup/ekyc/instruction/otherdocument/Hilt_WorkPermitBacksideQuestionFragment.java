/*
 * Prepares the work-permit backside question fragment for injection. Each attach path makes sure a
 * component-aware wrapper of the host context exists, then copies two dependencies from the
 * fragment component into WorkPermitBacksideQuestionFragment. The component is created lazily in
 * generatedComponent, the wrapper backs getContext and the layout inflater, and a flag limits
 * injection to one run.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument;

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

import androidx.viewbinding.ViewBinding;

import workpermit.WorkPermitBacksideQuestionEntryPoint;

public abstract class Hilt_WorkPermitBacksideQuestionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {

  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean injected;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  /**
   * Several threads may ask for the component; the synchronized re-check means at most one
   * FragmentComponentManager is ever assigned.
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
    // injected holds the value taken from FragmentGetContextFix, not an injection marker. When it
    // is true, the stored wrapper is returned even without a host context.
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
    // Covers hosts that deliver only onAttach(Context). With an activity host, the Activity
    // overload has usually done the work already by the time super returns.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
    // componentManager is null on the first attach, which always passes; later attaches must
    // resolve to the same activity.
    Preconditions2.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper built here is separate from componentManager; each call wraps the inflater's own
    // context afresh.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentManager == null) {
      // Only the first call builds the wrapper, and it depends on super.getContext() being
      // non-null at that moment.
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injectionDone) {
      // The flag is set first, then the lookup runs, so a repeat call from the other onAttach
      // overload returns immediately.
      injectionDone = true;
      WorkPermitBacksideQuestionEntryPoint entryPoint = (WorkPermitBacksideQuestionEntryPoint) generatedComponent();
      WorkPermitBacksideQuestionFragment fragment = (WorkPermitBacksideQuestionFragment) this;
      FragmentModule component = (FragmentModule) entryPoint;
      // The concrete cast ties this base to WorkPermitBacksideQuestionFragment; the
      // documentNavigator set here is required later in onViewCreated.
      fragment.appsFlyerWrapper = AppComponent.baseDependency(component.appComponent);
      fragment.documentNavigator = component.documentNavigator();
    }
  }
}
