/*
 * Connects the tertiary document selection fragment to Hilt and prepares its data. Besides the
 * navigator and appsFlyerWrapper, injection uses the host fragment's string resources to build a
 * fixed list of three UI models, each pairing a title with a BranoDexIndicator. The component
 * manager is created lazily under a lock and the context wrapper is cached on first attach. Both
 * attach overloads lead into one guarded injection, so the list is built once per fragment
 * instance.
 */
package com.ralremex.passenger.ui.signup.ekyc.tertiary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;
import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import app.foreigner2.BranoDexTypeUiModel;

import ekyctertiary.TertiaryComponent;

import java.util.List;

import schedulers.SchedulersProviderFactory;

import app.util2.Preconditions2;
import app.util2.CollectionUtils;
import app.util2.HiltViewModelFactories;

public abstract class Hilt_TertiaryDocumentTypeSelectionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Only generatedComponent locks on this object, and only while the manager is still null.
     */
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected = false;
    public boolean contextReady;

    @Override
    public final Object generatedComponent() {
        // Fast path: once the field is set, the volatile read returns the existing manager without
        // locking.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the host context is null and contextReady is false, this returns null rather than
        // building a wrapper around a missing context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.attach(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned clone receive the Hilt fragment context wrapper as
        // their context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Taken from the host context when the wrapper is created and never reset afterwards.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Marked first so the second attach path skips everything below, including rebuilding
            // the UI model list.
            this.injected = true;
            TertiaryComponent tertiaryComponent = (TertiaryComponent) generatedComponent();
            TertiaryDocumentTypeSelectionFragment tertiaryDocumentTypeSelectionFragment = (TertiaryDocumentTypeSelectionFragment) this;
            FragmentModule fragmentComponent = (FragmentModule) tertiaryComponent;
            AppComponent appComponent = fragmentComponent.component;
            tertiaryDocumentTypeSelectionFragment.appsFlyerWrapper = AppComponent.provideAppsFlyerWrapper(appComponent);
            tertiaryDocumentTypeSelectionFragment.documentNavigator = fragmentComponent.documentNavigator();
            // Titles are resolved through the fragment held by the component module, which must be
            // non-null or the Kotlin check throws.
            Fragment hostFragment = fragmentComponent.fragment;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostFragment, "fragment");
            // Array order fixes the dropdown order: index 0 is the financial statement, 1 the
            // balance certification and 2 the investment portfolio; updateDocumentTypes maps them
            // to titles in the same order.
            BranoDexTypeUiModel[] uiModels = new BranoDexTypeUiModel[3];
            String statementTitle = hostFragment.getString(R.string.tertiary_document_type_selection_financial_statement);
            // Each getString result is checked for null; the message only names the call site if
            // the Kotlin check fails.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statementTitle, "getString(R.string.terti\u2026tion_financial_statement)");
            BranoDexIndicator statementIndicator = BranoDexIndicator.FINANCIAL_STATEMENT;
            uiModels[0] = new BranoDexTypeUiModel(statementTitle, statementIndicator);
            String certificationTitle = hostFragment.getString(R.string.tertiary_document_type_selection_financial_balance_certification);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(certificationTitle, "getString(R.string.terti\u2026al_balance_certification)");
            BranoDexIndicator certificationIndicator = BranoDexIndicator.FINANCIAL_BALANCE_CERTIFICATION;
            uiModels[1] = new BranoDexTypeUiModel(certificationTitle, certificationIndicator);
            String portfolioTitle = hostFragment.getString(R.string.tertiary_document_type_selection_financial_investment_portfolio);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(portfolioTitle, "getString(R.string.terti\u2026ial_investment_portfolio)");
            BranoDexIndicator portfolioIndicator = BranoDexIndicator.FINANCIAL_INVESTMENT_PORTFOLIO;
            uiModels[2] = new BranoDexTypeUiModel(portfolioTitle, portfolioIndicator);
            // Turns the three-element array into the list that the fragment reads in
            // updateDocumentTypes.
            tertiaryDocumentTypeSelectionFragment.documentsUiModels = (List) CollectionUtils.asList(uiModels);
            SchedulersProviderFactory.provide(appComponent.dispatchers);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // A cached wrapper tied to another activity fails this check; the first attach has no
        // wrapper yet, so it passes.
        Preconditions2.checkArgument(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
