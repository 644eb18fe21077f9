/*
 * Adds Dagger Hilt support to MyanmarDocumentSelectionFragment, which gets its two injected
 * fields, including the navigator, from here. generatedComponent creates the
 * FragmentComponentManager on first use. injectIfNecessary creates the context wrapper, and inject
 * then runs once behind the injected flag. Both onAttach overloads call those two in that order,
 * so getContext and onGetLayoutInflater return the wrapper once the fragment is attached.
 */
package com.ralremex.passenger.ui.signup.ekyc.myanmar;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;

public abstract class Hilt_MyanmarDocumentSelectionFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB>
    implements componentholder.ComponentProvider {
  @Override
  public final java.lang.Object generatedComponent() {
    // Lazy, thread-aware creation: the unlocked null test is the fast path, and the locked one
    // ensures only one manager is ever assigned.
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
    // A detached fragment reports no context unless the flag read in injectIfNecessary disables
    // this check.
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
    // The condition holds when no wrapper exists yet or when it was made for this same activity,
    // so moving the fragment to a new activity fails the check.
    app.util2.Preconditions2.checkState(cm == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(cm) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }

  @java.lang.Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the fragment wrapper, so layout inflation sees the fragment
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates the fragment-scoped context wrapper on first use. */
  public final void injectIfNecessary() {
    // Created once from the base context; the flag read here decides later how getContext behaves
    // when detached.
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
    // Reached from both onAttach overloads; the flag keeps the two assignments below from
    // repeating.
    if (!injected) {
      injected = true;
      myanmar.MyanmarDocumentSelectionInjector injector = (myanmar.MyanmarDocumentSelectionInjector) generatedComponent();
      MyanmarDocumentSelectionFragment fragment = (MyanmarDocumentSelectionFragment) this;
      app.di.FragmentModule fragmentComponent = (app.di.FragmentModule) injector;
      // The first field comes from the singleton component; documentNavigator comes from the
      // fragment component.
      fragment.appsFlyerWrapper = app.di.AppComponent.provideBaseDependency(fragmentComponent.singletonComponent);
      fragment.documentNavigator = fragmentComponent.documentNavigator();
    }
  }
}
