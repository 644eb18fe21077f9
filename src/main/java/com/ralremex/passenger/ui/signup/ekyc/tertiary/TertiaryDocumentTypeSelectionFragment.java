/*
 * Shows a screen where one of the injected document types is picked from a non-editable dropdown
 * and then confirmed with a throttled button. createViewBinding inflates the layout and checks
 * every required view. updateDocumentTypes fills the dropdown with the model titles and sets the
 * button's enabled state, and onViewCreated wires the toolbar, dropdown and button listeners.
 * updateDocumentTypes runs on view creation and again on every resume, so the adapter and button
 * state are refreshed each time the screen returns.
 */
package com.ralremex.passenger.ui.signup.ekyc.tertiary;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import binding.TertiaryDocumentTypeSelectionBinding;

import androidx.viewbinding.ViewBinding;

import app.dispatch4.DispatchLambda;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteText;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;

import app.compat.CompatUtils;

import app.foreigner2.BranoDexTypeUiModel;

import app.navigation3.NavigateBackFunction;

import formatting.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.foreigner.NavigationDispatchLambda;

import app.onboarding.navigation.OnboardingNavigator;

import app.ui.dispatch.ActionDispatchLambda;

import app.ui.input.ViewFragmentUtilsKt;

import app.ui2.ViewUtilsKt;

public final class TertiaryDocumentTypeSelectionFragment extends Hilt_TertiaryDocumentTypeSelectionFragment<TertiaryDocumentTypeSelectionBinding> {
    /**
     * Filled during injection; onViewCreated throws an uninitialized-property error if it is still
     * null.
     */
    public OnboardingNavigator documentNavigator;
    /**
     * Filled during injection with the three document type models; updateDocumentTypes throws if
     * it is null.
     */
    public List<BranoDexTypeUiModel> documentsUiModels;

    @Override
    public final TertiaryDocumentTypeSelectionBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_tertiary_document_type_selection, viewGroup, false);
        // i2 always holds the ID being checked, so when a lookup fails the exception below names
        // exactly that view.
        int i2 = R.id.aactSelectDocumentType;
        AppAutoCompleteText appAutoCompleteText = (AppAutoCompleteText) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.aactSelectDocumentType, inflate);
        if (appAutoCompleteText != null) {
            i2 = R.id.atTertiaryDocumentTypeSelection;
            AppToolbar appToolbar = (AppToolbar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.atTertiaryDocumentTypeSelection, inflate);
            if (appToolbar != null) {
                i2 = R.id.bottomBar;
                // Views such as the bottom bar, banner, spaces and text views are only checked for
                // presence and are not kept in the binding.
                if (((OneDocKycBottomBar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.bottomBar, inflate)) != null) {
                    i2 = R.id.btTertiaryDocumentType;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btTertiaryDocumentType, inflate);
                    if (appCompatButton != null) {
                        i2 = R.id.ivTertiaryDocumentTypeSelectionBanner;
                        if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivTertiaryDocumentTypeSelectionBanner, inflate)) != null) {
                            i2 = R.id.space1;
                            if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space1, inflate)) != null) {
                                i2 = R.id.space2;
                                if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space2, inflate)) != null) {
                                    i2 = R.id.space3;
                                    if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space3, inflate)) != null) {
                                        i2 = R.id.tvTertiaryDocumentTypeSelectionDescription;
                                        if (((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvTertiaryDocumentTypeSelectionDescription, inflate)) != null) {
                                            i2 = R.id.tvTertiaryDocumentTypeSelectionLicense;
                                            if (((TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvTertiaryDocumentTypeSelectionLicense, inflate)) != null) {
                                                i2 = R.id.tvTertiaryDocumentTypeSelectionTitle;
                                                if (((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvTertiaryDocumentTypeSelectionTitle, inflate)) != null) {
                                                    // The binding keeps the root plus only the dropdown,
                                                    // toolbar and button; this line is reached only when
                                                    // all eleven lookups succeed.
                                                    return new TertiaryDocumentTypeSelectionBinding((ConstraintLayout) inflate, appAutoCompleteText, appToolbar, appCompatButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if space2 is missing, i2 still equals R.id.space2 and the message reads
        // "Missing required view with ID:" followed by that resource's name.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the adapter and button setup so the dropdown list and button state are rebuilt
        // whenever the fragment resumes.
        updateDocumentTypes();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs before any listener is attached, so the dropdown has entries and the button has an
        // enabled state from the start.
        updateDocumentTypes();
        TertiaryDocumentTypeSelectionBinding tertiaryDocumentTypeSelectionBinding = getBinding();
        OnboardingNavigator onboardingNavigator = this.documentNavigator;
        if (onboardingNavigator != null) {
            NavigateBackFunction navigateBackFunction = new NavigateBackFunction(onboardingNavigator);
            // The left toolbar button navigates back through the injected navigator; the right one
            // is handled by a NavigationDispatchLambda built with this fragment and 4.
            tertiaryDocumentTypeSelectionBinding.atTertiaryDocumentTypeSelection.setLeftButtonListener(navigateBackFunction);
            tertiaryDocumentTypeSelectionBinding.atTertiaryDocumentTypeSelection.assignRightButtonListener(new NavigationDispatchLambda(this, 4));
            AppCompatAutoCompleteTextView actvAppAutoCompleteTextView = tertiaryDocumentTypeSelectionBinding.aactSelectDocumentType.getActvAppAutoCompleteTextView();
            // Because the field is non-focusable with TYPE_NULL input, it opens no soft keyboard,
            // so values come only from the adapter's list.
            actvAppAutoCompleteTextView.setFocusable(false);
            actvAppAutoCompleteTextView.setInputType(InputType.TYPE_NULL);
            // Changes in the field go to an ActionDispatchLambda that holds the binding, this
            // fragment and the text view.
            AmountFormatter.setFieldListener(actvAppAutoCompleteTextView, new ActionDispatchLambda(tertiaryDocumentTypeSelectionBinding, this, actvAppAutoCompleteTextView, 3));
            AppCompatButton appCompatButton = tertiaryDocumentTypeSelectionBinding.btTertiaryDocumentType;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "btTertiaryDocumentType");
            // Clicks are throttled, and the resulting subscription is added to disposables so it
            // can be disposed along with the fragment's other subscriptions.
            disposables.add(CompatUtils.throttleClicks(appCompatButton, new DispatchLambda(this, 14, tertiaryDocumentTypeSelectionBinding)));
            return;
        }
        // Reached only when documentNavigator is null; the Kotlin helper throws, so the throw null
        // after it never runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentNavigator");
        throw null;
    }

    public final void updateDocumentTypes() {
        List<BranoDexTypeUiModel> list = this.documentsUiModels;
        if (list != null) {
            List<BranoDexTypeUiModel> list2 = list;
            // collectionSizeOrDefault returns the list's size for a collection and 10 otherwise,
            // presizing the title list; with the three injected models it allocates three slots.
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (BranoDexTypeUiModel branoDexTypeUiModel : list2) {
                arrayList.add(branoDexTypeUiModel.title);
            }
            // Titles keep the model order, so the dropdown shows statement, balance certification
            // and investment portfolio in that order.
            getBinding().aactSelectDocumentType.setStringAdapter(arrayList);
            AppCompatButton appCompatButton = getBinding().btTertiaryDocumentType;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.btTertiaryDocumentType");
            // The button's enabled state comes from c_2.m applied to the dropdown's currently
            // selected text.
            ViewUtilsKt.setViewEnabled(appCompatButton, c_2.m(getBinding().aactSelectDocumentType.getSelectedText()));
            return;
        }
        // Reached only when documentsUiModels was never injected; it throws before any binding is
        // touched.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentsUiModels");
        throw null;
    }
}
