/*
 * Builds and caches the dependency component for the foreigner document type selection screen, and
 * wraps its context and layout inflater in component-aware wrappers. On attach it fills the
 * fragment's fields, including the list of selectable document types. The onAttach overloads both
 * run initContextWrapper and then injectFragmentFields, and the componentContext null check and
 * the injected flag make each step run once. getContext returns the wrapper, and view models are
 * obtained through a component-based factory.
 */
package com.ralremex.passenger.ui.signup.ekyc.foreigner;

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
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.FragmentModule;

import app.foreigner2.BranoDexTypeUiModel;

import foreigner.ForeignerEntryPoint;

import java.util.List;

import schedulers.SchedulersProviderFactory;

import app.util2.CollectionUtils;
import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

/**
 * Base fragment that owns its Hilt component and context wrapper. The instance must be a
 * BranoDexTypeSelectionFragment, or the cast during injection throws.
 */
public abstract class Hilt_BranoDexTypeSelectionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
    /**
     * Volatile so that a manager created under componentLock is visible, fully initialised, to
     * readers that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is created, and once it exists callers
        // return without synchronising.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no raw context and contextReady false, null is returned. Otherwise the wrapper is
        // returned, and it stays in place even after the raw context goes away.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the fragment's default factory as the fallback inside the Hilt factory.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragmentFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every call clones the inflater onto a new component wrapper built from that inflater.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is built once, from the context present at the first call. contextReady is
        // read from that same raw context.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once, from the generated component.
    public final void injectFragmentFields() {
        if (!this.injected) {
            // The flag is set before the work, so a cast or lookup failure below is not retried on
            // a later attach.
            this.injected = true;
            ForeignerEntryPoint entryPoint = ((ForeignerEntryPoint) this.generatedComponent());
            BranoDexTypeSelectionFragment fragment = (BranoDexTypeSelectionFragment) this;
            FragmentModule fragmentModule = (FragmentModule) entryPoint;
            AppComponent appComponent = fragmentModule.appComponent;
            fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(appComponent);
            fragment.documentNavigator = fragmentModule.newSecondaryFactory();
            // The labels are read through the fragment held by the module, not through this.
            // Fragment.getString needs that fragment to be attached to a context.
            Fragment hostFragment = fragmentModule.fragment;
            // Throws a NullPointerException naming "fragment" if the module holds no fragment.
            Intrinsics.checkNotNullParameter(hostFragment, "fragment");
            // The array order sets the order of the list: visa, work permit, Thai driving license,
            // then ID card.
            BranoDexTypeUiModel[] documentTypes = new BranoDexTypeUiModel[4];
            String visaLabel = hostFragment.getString(R.string.foreigner_document_type_selection_visa);
            // Each label's null check throws with the given expression text if getString returned
            // null.
            Intrinsics.checkNotNullExpressionValue(visaLabel, "getString(R.string.forei…ment_type_selection_visa)");
            // Each entry pairs a localised label with the BranoDexIndicator value that identifies
            // that document type.
            documentTypes[0] = new BranoDexTypeUiModel(visaLabel, BranoDexIndicator.VISA);
            String workPermitLabel = hostFragment.getString(R.string.foreigner_document_type_selection_work_permit);
            Intrinsics.checkNotNullExpressionValue(workPermitLabel, "getString(R.string.forei…pe_selection_work_permit)");
            documentTypes[1] = new BranoDexTypeUiModel(workPermitLabel, BranoDexIndicator.WORK_PERMIT);
            String drivingLicenseLabel = hostFragment.getString(R.string.foreigner_document_type_selection_thai_driving_license);
            Intrinsics.checkNotNullExpressionValue(drivingLicenseLabel, "getString(R.string.forei…ion_thai_driving_license)");
            documentTypes[2] = new BranoDexTypeUiModel(drivingLicenseLabel, BranoDexIndicator.THAI_DRIVER_LICENSE);
            String idCardLabel = hostFragment.getString(R.string.foreigner_document_type_selection_id_card);
            Intrinsics.checkNotNullExpressionValue(idCardLabel, "getString(R.string.forei…t_type_selection_id_card)");
            documentTypes[3] = new BranoDexTypeUiModel(idCardLabel, BranoDexIndicator.ID_CARD);
            // The four models are turned into a list of the same order and stored for the fragment
            // to show.
            fragment.documentsUiModels = (List) CollectionUtils.listOf(documentTypes);
            SchedulersProviderFactory.provide(appComponent.dispatchers);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity;
        // The check fails only when a wrapper already exists and its activity is not the one now
        // attaching.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // When the attach before this one already ran these steps, the null check and the injected
        // flag turn both calls into no-ops.
        this.initContextWrapper();
        this.injectFragmentFields();
    }
}
