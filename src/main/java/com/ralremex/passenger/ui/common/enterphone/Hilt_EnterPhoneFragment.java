/*
 * Base class for EnterPhoneFragment that lazily creates the fragment's dependency component, wraps
 * the host context with it, and injects the fragment's fields on attach. The two onAttach
 * overloads run the same steps in the same order, wrapper first and then injection. Each step
 * guards itself, with a null check and the injected flag, so passing through both overloads does
 * the work once. getContext returns the wrapper rather than the raw host context.
 */
package com.ralremex.passenger.ui.common.enterphone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.enterphone.navigation.EnterPhoneFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.internal.DoubleCheck;

import components.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import app.di.FragmentModule;
import app.di.AppComponent;

public abstract class Hilt_EnterPhoneFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB>
       implements ComponentProvider {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean contextInjected;
	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// The lock is taken only while the manager is still null; once it is set, the volatile
		// read returns it without locking.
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
		// Returns null while the fragment has never been attached. While attached it returns the
		// cached wrapper. After a detach it returns the wrapper only if contextInjected is true.
		if (super.getContext() == null && !contextInjected) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Each call wraps the inflater's context anew instead of reusing contextWrapper, and the
		// inflater is cloned with that wrapper so inflated views get it as their context.
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void inject() {
		if (!injected) {
			// Set before the work so that a second call, even one made during injection, returns
			// at once.
			injected = true;
			// Fills the fragment's dependencies from the fragment and singleton components.
			EnterPhoneFragmentInjector injector = (EnterPhoneFragmentInjector) generatedComponent();
			// Only an EnterPhoneFragment may extend this class; the cast throws for any other
			// subclass.
			EnterPhoneFragment fragment = (EnterPhoneFragment) this;
			FragmentModule fragmentComponent = (FragmentModule) injector;
			AppComponent singletonComponent = fragmentComponent.singletonComponent;
			fragment.appsFlyerWrapper = AppComponent.createBaseDependency(singletonComponent);
			fragment.authenticationNavigator = fragmentComponent.createInputHelper();
			fragment.schedulersProvider = (schedulers.SchedulersProvider) singletonComponent.sharedProvider.get();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
		// contextWrapper is read before initContextWrapper, so the check sees the wrapper from a
		// previous attach; its activity must match the new one, or the check fails with the
		// retained-fragment message.
		Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		initContextWrapper();
		inject();
	}
}
