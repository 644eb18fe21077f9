/*
 * Connects a view-binding fragment to Dagger Hilt and fills in the fields of the concrete
 * PassportMrzInformationFragment. generatedComponent lazily builds a FragmentComponentManager.
 * injectIfNecessary wraps the host context so getContext and inflated views see the fragment
 * component. inject then reads that component once and assigns four fields. Both onAttach
 * overloads call injectIfNecessary before inject, so the wrapper exists before any field is
 * filled.
 */
package com.ralremex.passenger.ui.signup.ekyc.mrz;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;

public abstract class Hilt_PassportMrzInformationFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB>
    implements componentholder.ComponentProvider {
  @Override
  public final java.lang.Object generatedComponent() {
    // Double-checked locking: the volatile field lets later callers skip the lock, and the second
    // null test inside the lock keeps two threads from each building a manager.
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
    // disableGetContextFix is still false until injectIfNecessary runs, so a fragment with no base
    // context returns null here instead of creating a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    // Callers get the fragment-scoped wrapper rather than the host's own context.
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
    // A wrapper left from an earlier attach must point at this same activity; attaching to a
    // different activity fails the state check.
    app.util2.Preconditions2.checkState(cm == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(cm) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }

  @java.lang.Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component-aware context, so views inflated for this fragment
    // can reach the fragment component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates the fragment-scoped context wrapper on first use. */
  public final void injectIfNecessary() {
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
    // Both onAttach overloads end here, and the flag turns every call after the first into a
    // no-op, so each field is assigned once per instance.
    if (!injected) {
      injected = true;
      mrz.PassportMrzInformationInjector injector = (mrz.PassportMrzInformationInjector) generatedComponent();
      PassportMrzInformationFragment fragment = (PassportMrzInformationFragment) this;
      // The injector is cast to the concrete component, whose singletonComponent field supplies
      // the app-wide bindings read in the following lines.
      app.di.FragmentModule fragmentComponent = (app.di.FragmentModule) injector;
      app.di.AppComponent singletonComponent = fragmentComponent.singletonComponent;
      fragment.appsFlyerWrapper = app.di.AppComponent.provideBaseDependency(singletonComponent);
      fragment.documentNavigator = fragmentComponent.documentNavigator();
      fragment.schedulersProvider = providers.ModuleProviders.provideFromAppModule(singletonComponent.appModule);
      fragment.jodaTimeWrapper = providers.ComponentProviders.provideFromCache(singletonComponent.contextModule);
    }
  }
}
