/*
 * Lets the user pick a document type from a dropdown and wires up the rest of the screen.
 * renderDocumentTypes turns documentsUiModels into dropdown entries, sets whether the next button
 * is enabled, and builds the tappable work-permit example line. It runs from onViewCreated and
 * again on every onResume. onViewCreated then gives the toolbar's left button a
 * NavigateBackReference built on documentNavigator, and routes the right toolbar button, both
 * buttons and dropdown picks to action objects that hold this fragment. documentsUiModels and
 * documentNavigator must both be set before the view is created, or a Kotlin
 * UninitializedPropertyAccessException is thrown.
 */
package com.ralremex.passenger.ui.signup.ekyc.myanmar;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteText;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;

import binding.MyanmarDocumentTypeSelectionBinding;
import app.compat.CompatUtils;
import app.ui.dispatch.ActionDispatchLambda;
import myanmar.MyanmarDocumentTypeSelectionAction;
import myanmar.NavigateBackReference;
import dropdown.AmountFormatter;
import app.foreigner2.BranoDexTypeUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.dispatch4.DispatchLambda;
import app.nav.visa.OnboardingCallback;
import app.onboarding.navigation.OnboardingNavigator;

import androidx.viewbinding.ViewBinding;

import app.util.reflect.NationalityTextFormatter;
import app.ui2.ViewUtilsKt;
import app.ui.input.ViewFragmentUtilsKt;

public final class MyanmarDocumentTypeSelectionFragment extends Hilt_MyanmarDocumentTypeSelectionFragment<MyanmarDocumentTypeSelectionBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * onViewCreated requires this to be set. If it is still null there, the exception comes after
     * the dropdown has already been rendered and before any listener is attached.
     */
    public OnboardingNavigator documentNavigator;
    /**
     * Supplies the dropdown entries: each model's title becomes one entry, in list order. If this
     * is still null, renderDocumentTypes throws UninitializedPropertyAccessException, so it must
     * be assigned before onViewCreated.
     */
    public List<BranoDexTypeUiModel> documentsUiModels;

    /**
     * Re-renders whenever the fragment resumes, so a return to this screen rebuilds the entries
     * and the next button state. On first display this runs just after the call in onViewCreated,
     * because onResume follows onViewCreated in the fragment lifecycle.
     */
    @Override
    public final void onResume() {
        super.onResume();
        renderDocumentTypes();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Rendering comes before the navigator check, so a missing documentsUiModels is reported
        // ahead of a missing documentNavigator.
        renderDocumentTypes();
        MyanmarDocumentTypeSelectionBinding myanmarDocumentTypeSelectionBinding = getBinding();
        OnboardingNavigator onboardingNavigator = this.documentNavigator;
        if (onboardingNavigator != null) {
            NavigateBackReference navigateBackBinder = new NavigateBackReference(onboardingNavigator);
            AppToolbar appToolbar = myanmarDocumentTypeSelectionBinding.toolbar;
            appToolbar.setLeftButtonListener(navigateBackBinder);
            // The right toolbar button and the no-work-permit button share
            // MyanmarDocumentTypeSelectionAction. They are told apart only by the integer passed
            // in: 0 here and 1 below.
            appToolbar.setRightButtonListener(new MyanmarDocumentTypeSelectionAction(this, 0));
            AppCompatButton appCompatButton = myanmarDocumentTypeSelectionBinding.nextButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "btMyanmarDocumentTypeNext");
            // Taps on next go through throttleClicks to a DispatchLambda that gets this fragment,
            // the integer 13 and the binding. The returned object is handed to disposables.
            disposables.a(CompatUtils.throttleClicks(appCompatButton, new DispatchLambda(this, 13, myanmarDocumentTypeSelectionBinding)));
            AppCompatButton appCompatButton2 = myanmarDocumentTypeSelectionBinding.doNotHaveWorkPermitButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btMyanmarDocumentTypeDoNotHaveWorkPermit");
            disposables.a(CompatUtils.throttleClicks(appCompatButton2, new MyanmarDocumentTypeSelectionAction(this, 1)));
            AppCompatAutoCompleteTextView actvAppAutoCompleteTextView = myanmarDocumentTypeSelectionBinding.selectDocumentType.getActvAppAutoCompleteTextView();
            // With focus disabled and input type TYPE_NULL, the field opens no soft keyboard and
            // accepts no typed text, so it works as a picker rather than an editable field.
            actvAppAutoCompleteTextView.setFocusable(false);
            actvAppAutoCompleteTextView.setInputType(InputType.TYPE_NULL);
            // The dropdown action gets the binding, this fragment and the text view itself, with
            // the integer 2.
            AmountFormatter.bindDropdownAction(actvAppAutoCompleteTextView, new ActionDispatchLambda(myanmarDocumentTypeSelectionBinding, this, actvAppAutoCompleteTextView, 2));
            return;
        }
        // Reached only when documentNavigator was never assigned. None of the listeners above get
        // attached in that case.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentNavigator");
        throw null;
    }

    /**
     * Builds the entry list fresh on every call. For example, three models titled A, B and C give
     * a list presized to 3, and the dropdown receives A, B, C in that order. An empty model list
     * gives an empty entry list, while the next button and example line are still rebuilt.
     */
    public final void renderDocumentTypes() {
        List<BranoDexTypeUiModel> list = this.documentsUiModels;
        if (list != null) {
            Iterable<BranoDexTypeUiModel> iterable = list;
            // collectionSizeOrDefault returns the collection's size for any Collection and 10
            // otherwise. A List takes the first path, so the capacity equals the number of models.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (BranoDexTypeUiModel branoDexTypeUiModel : iterable) {
                arrayList.add(branoDexTypeUiModel.title);
            }
            getBinding().selectDocumentType.setStringAdapter(arrayList);
            AppCompatButton appCompatButton = getBinding().nextButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.btMyanmarDocumentTypeNext");
            // The enabled flag is whatever c_2.m returns for the dropdown's current selected text.
            // It is recomputed on every render, so it follows the selection still held when the
            // fragment resumes.
            ViewUtilsKt.setViewEnabled(appCompatButton, com.bumptech.glide.c_2.m(getBinding().selectDocumentType.getSelectedText()));
            MyanmarDocumentTypeSelectionBinding myanmarDocumentTypeSelectionBinding = getBinding();
            // The example text starts from an empty builder each time, and setText replaces the
            // old text, so repeated renders do not stack a second link onto the line.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            AppCompatTextView appCompatTextView = myanmarDocumentTypeSelectionBinding.workPermitExample;
            Context context = appCompatTextView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getString(R.string.myanmar_document_type_work_permit_example);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.myanm\u2026type_work_permit_example)");
            // Appends the localized work-permit example string in colorPrimary, with an
            // OnboardingCallback built from this fragment and the integer 1. The arguments 0, true
            // and 24 pass through unchanged.
            NationalityTextFormatter.appendClickableLink(spannableStringBuilder, context, string, R.color.colorPrimary, 0, true, new OnboardingCallback(this, 1), 24);
            // SpannedString copies the builder's text and spans into an immutable value for the
            // text view.
            appCompatTextView.setText(new SpannedString(spannableStringBuilder));
            // A TextView without LinkMovementMethod draws clickable spans but does not deliver
            // taps to them, so any link appended above would not react.
            appCompatTextView.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentsUiModels");
        throw null;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters. Thirteen
     * views are looked up in order. The root, the dropdown, toolbar, both buttons and the example
     * text go into the binding. The bottom bar, banner, three spaces and the description, license
     * and title texts only have to exist. If only space2 is missing, every earlier lookup passes,
     * viewId is R.id.space2 when the chain stops, and the exception names that resource.
     */
    @Override
    public final MyanmarDocumentTypeSelectionBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_myanmar_document_type_selection, viewGroup, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int viewId = R.id.aactSelectDocumentType;
        AppAutoCompleteText appAutoCompleteText = (AppAutoCompleteText) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.aactSelectDocumentType, inflate);
        if (appAutoCompleteText != null) {
            viewId = R.id.atMyanmarDocumentTypeSelection;
            AppToolbar appToolbar = (AppToolbar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.atMyanmarDocumentTypeSelection, inflate);
            if (appToolbar != null) {
                viewId = R.id.bottomBar;
                if (((OneDocKycBottomBar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.bottomBar, inflate)) != null) {
                    viewId = R.id.btMyanmarDocumentTypeDoNotHaveWorkPermit;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btMyanmarDocumentTypeDoNotHaveWorkPermit, inflate);
                    if (appCompatButton != null) {
                        viewId = R.id.btMyanmarDocumentTypeNext;
                        AppCompatButton appCompatButton2 = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btMyanmarDocumentTypeNext, inflate);
                        if (appCompatButton2 != null) {
                            viewId = R.id.ivMyanmarDocumentTypeSelectionBanner;
                            if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivMyanmarDocumentTypeSelectionBanner, inflate)) != null) {
                                viewId = R.id.space1;
                                if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space1, inflate)) != null) {
                                    viewId = R.id.space2;
                                    if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space2, inflate)) != null) {
                                        viewId = R.id.space3;
                                        if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space3, inflate)) != null) {
                                            viewId = R.id.tvMyanmarDocumentTypeSelectionDescription;
                                            if (((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvMyanmarDocumentTypeSelectionDescription, inflate)) != null) {
                                                viewId = R.id.tvMyanmarDocumentTypeSelectionLicense;
                                                if (((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvMyanmarDocumentTypeSelectionLicense, inflate)) != null) {
                                                    viewId = R.id.tvMyanmarDocumentTypeSelectionTitle;
                                                    if (((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvMyanmarDocumentTypeSelectionTitle, inflate)) != null) {
                                                        viewId = R.id.tvMyanmarWorkPermitExample;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvMyanmarWorkPermitExample, inflate);
                                                        if (appCompatTextView != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's top-level view must be one, or a
                                                            // ClassCastException follows.
                                                            return new MyanmarDocumentTypeSelectionBinding((ConstraintLayout) inflate, appAutoCompleteText, appToolbar, appCompatButton, appCompatButton2, appCompatTextView);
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
            }
        }
        // viewId is assigned just before each lookup, so at this point it holds the id of the one
        // that came back null.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
