/*
 * Base class that connects the introduction fragment to Hilt. On attach it wraps the host context,
 * builds the fragment's component once and fills the subclass's fields, including three pager
 * pages made from string and raw resources. Both onAttach overloads call
 * initializeComponentContext before injectIfNecessary, so the context wrapper exists before
 * injection reads the component. getContext and onGetLayoutInflater hand out the same
 * component-aware wrapper, and the default ViewModel factory goes through HiltViewModelFactories.
 * The shared state is the wrapper, the contextReady flag, the lazily made component manager and
 * the injected flag, which lets injection run at most once per instance.
 */
package com.ralremex.passenger.ui.signup.introduction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import com.ralremex.passenger.ui.signup.introduction.adapter.IntroductionPagerItemUiModel$Type;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.List;

import app.onboarding.navigation.SplashNavigator;

import components.ComponentProvider;

import app.introduction.IntroductionFragment_GeneratedInjector;

import introduction.IntroductionPagerItemUiModel;

import androidx.viewbinding.ViewBinding;

import app.util2.HiltViewModelFactories;
import kotlin.collections.CollectionsKt;
import app.util2.Preconditions2;

import app.di.FragmentModule;
import app.di.AppComponent;

public abstract class Hilt_IntroductionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Wrapper that getContext returns. It is built by the first initializeComponentContext call
     * that runs with a host context and is then kept for the life of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the attach context. When
     * true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before any injection work starts, so a second onAttach skips that work.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is the host when the wrapper is
        // built from it.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, and later attaches reuse it. This is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory through
        // HiltViewModelFactories.getFragmentFactory, so ViewModels requested without an explicit
        // factory go through it.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component-aware wrapper, so views inflated for this fragment
        // get that wrapper as their context instead of the bare host.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while the fragment is detached and contextReady is false. With
        // contextReady true, the stored wrapper is returned even while detached.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails when a wrapper from an earlier attach belongs to a different activity. Reattaching
        // to the same activity passes and keeps the old wrapper.
        Preconditions2.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        if (this.injected) {
            return;
        }
        // The flag is set before anything is resolved, so if the work below throws, a later attach
        // does not retry it.
        this.injected = true;
        // The component is reached through FragmentModule fields: singletonComponent for app-wide
        // objects, and fragment for the host used for navigation and string lookups.
        IntroductionFragment_GeneratedInjector injector = (IntroductionFragment_GeneratedInjector) generatedComponent();
        IntroductionFragment fragment = (IntroductionFragment) this;
        FragmentModule fragmentComponent = (FragmentModule) injector;
        AppComponent singletonComponent = fragmentComponent.singletonComponent;
        fragment.appsFlyerWrapper = AppComponent.provideBaseDependency(singletonComponent);
        Fragment hostFragment = fragmentComponent.fragment;
        // Makes a new SplashNavigator on each injection, bound to the component's fragment rather
        // than to this instance directly.
        fragment.onboardingNavigator = new SplashNavigator(hostFragment);
        fragment.schedulersProvider = (schedulers.SchedulersProvider) singletonComponent.sharedDependencyProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostFragment, "fragment");
        // Pages shown in the introduction pager
        IntroductionPagerItemUiModel[] items = new IntroductionPagerItemUiModel[3];
        // Strings are read once, at attach time. Nothing here reloads them, so the pages keep the
        // texts of the locale that was active on first attach.
        String firstTitle = hostFragment.getString(R.string.introduction_first_item_title);
        // Only titles go through this null check. Subtitles are passed on as read.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstTitle, "getString(R.string.introduction_first_item_title)");
        String firstSubtitle = hostFragment.getString(R.string.introduction_first_item_subtitle);
        IntroductionPagerItemUiModel$Type welcomeType = IntroductionPagerItemUiModel$Type.WELCOME;
        items[0] = new IntroductionPagerItemUiModel(R.raw.intro1, firstTitle, firstSubtitle, welcomeType);
        String secondTitle = hostFragment.getString(R.string.introduction_second_item_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondTitle, "getString(R.string.introduction_second_item_title)");
        IntroductionPagerItemUiModel$Type othersType = IntroductionPagerItemUiModel$Type.OTHERS;
        // The second page has no subtitle, so null is passed, and its type is OTHERS.
        items[1] = new IntroductionPagerItemUiModel(R.raw.intro2, secondTitle, null, othersType);
        String thirdTitle = hostFragment.getString(R.string.introduction_third_item_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thirdTitle, "getString(R.string.introduction_third_item_title)");
        String thirdSubtitle = hostFragment.getString(R.string.introduction_third_item_subtitle);
        IntroductionPagerItemUiModel$Type stepsType = IntroductionPagerItemUiModel$Type.STEPS;
        // The page order is WELCOME, OTHERS, STEPS, which differs from the enum's declaration
        // order. List position, not ordinal, is the page order here.
        items[2] = new IntroductionPagerItemUiModel(R.raw.intro3, thirdTitle, thirdSubtitle, stepsType);
        // The list keeps array order, so the pages sit at indices 0, 1 and 2.
        fragment.introductionPagerUiModels = CollectionsKt.listOf(items);
    }
}
