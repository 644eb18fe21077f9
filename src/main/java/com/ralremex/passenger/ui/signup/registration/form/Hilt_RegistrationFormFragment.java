/*
 * Supplies RegistrationFormFragment with its Hilt context, view model factory and injected fields.
 * onAttach wraps the host context once, then injectFragment resolves RegistrationFormComponent
 * from the lazily created manager and fills four fields on the subclass. getContext and
 * onGetLayoutInflater both hand out wrappers tied to this fragment, so anything inflated or looked
 * up through them reaches the same component.
 */
package com.ralremex.passenger.ui.signup.registration.form;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import providers.ProviderFactories;

import registrationform.RegistrationFormComponent;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

/**
 * Hilt base for RegistrationFormFragment, generic over the binding type VB bounded by ViewBinding. The
 * cast in injectFragment means only that subclass can extend it safely.
 */
public abstract class Hilt_RegistrationFormFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
  public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public FragmentContextWrapper componentContext;
	public boolean wrappedContextReady;
	public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only while no base context exists and no wrapper was flagged ready; otherwise
    // it makes sure the wrapper exists and returns it.
    if (super.getContext() == null && !wrappedContextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory into HiltViewModelFactories.create and returns its result.
    return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // The guard makes the wrapper a one-time value. wrappedContextReady is only set here, so when
    // it is true componentContext is already non-null, and getContext never wraps a null base
    // context.
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrappedContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper, rather than returning the base one, lets views
    // inflated by this fragment see the fragment's component.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions2.check(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  public final void injectFragment() {
    if (!injected) {
      // Set before resolving, so a repeated onAttach returns at once instead of assigning the
      // fields again.
      injected = true;
      RegistrationFormComponent component = (RegistrationFormComponent) this.generatedComponent();
      RegistrationFormFragment fragment = (RegistrationFormFragment) this;
      fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(((FragmentModule) component).component);
      fragment.navigationHelper = ((FragmentModule) component).newSecondaryFactory();
      // schedulersProvider is built from the app component's dispatchers, and jodaTimeWrapper from
      // its cacheModule.
      fragment.schedulersProvider = ProviderFactories.provideSchedulersProvider(((FragmentModule) component).component.dispatchers);
      fragment.jodaTimeWrapper = f4.DependencyProviders.provideCacheStore(((FragmentModule) component).component.cacheModule);
    }
  }
}
