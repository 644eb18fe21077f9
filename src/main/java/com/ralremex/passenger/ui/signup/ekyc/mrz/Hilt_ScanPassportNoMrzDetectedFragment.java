/*
 * Gives ScanPassportNoMrzDetectedFragment its Dagger Hilt wiring: a lazily built
 * FragmentComponentManager, a fragment-scoped context wrapper, and a one-time injection of two
 * fields. Both onAttach overloads first call injectIfNecessary to create the wrapper and then
 * inject. From then on, getContext and onGetLayoutInflater hand out the wrapper in place of the
 * host context.
 */
package com.ralremex.passenger.ui.signup.ekyc.mrz;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;

public abstract class Hilt_ScanPassportNoMrzDetectedFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB>
    implements componentholder.ComponentProvider {
  @Override
  public final java.lang.Object generatedComponent() {
    // The manager is created at most once, even if several threads call this at the same time: the
    // volatile read skips the lock once it is set, and the locked recheck blocks a second
    // construction.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @java.lang.Override
  public final android.content.Context getContext() {
    // Returns null while detached, unless the flag read in injectIfNecessary says that behaviour
    // is turned off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    return componentManager;
  }

  @java.lang.Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return app.util2.HiltViewModelFactories.getDefaultFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @java.lang.Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @java.lang.Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper cm = componentManager;
    // Passes when no wrapper exists yet or when the existing wrapper's activity is the one now
    // attaching; reattaching this fragment to another activity fails here.
    app.util2.Preconditions2.checkState(cm == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(cm) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }

  @java.lang.Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the component-aware context rather than the plain
    // one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates the fragment-scoped context wrapper on first use. */
  public final void injectIfNecessary() {
    // The wrapper is built from the base context on first call only, and the get-context flag is
    // read from that same context at that moment.
    if (componentManager == null) {
      componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public final void inject() {
    // Guards against the repeated calls from the two onAttach paths; without it the fields would
    // be reassigned on every attach.
    if (!injected) {
      injected = true;
      mrz.ScanPassportNoMrzDetectedInjector injector = (mrz.ScanPassportNoMrzDetectedInjector) generatedComponent();
      ScanPassportNoMrzDetectedFragment fragment = (ScanPassportNoMrzDetectedFragment) this;
      app.di.FragmentModule fragmentComponent = (app.di.FragmentModule) injector;
      // The first field comes from the app-wide component and the navigator from the fragment
      // component.
      fragment.appsFlyerWrapper = app.di.AppComponent.provideBaseDependency(fragmentComponent.singletonComponent);
      fragment.documentNavigator = fragmentComponent.documentNavigator();
    }
  }
}
