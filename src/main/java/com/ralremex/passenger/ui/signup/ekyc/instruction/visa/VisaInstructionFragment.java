/*
 * Drives the visa photo step of sign-up. It inflates its layout into an ActionsBinding, wires the
 * toolbar and three pairs of buttons to throttled callbacks, and observes a saved-state camera
 * result. It shows either an image preview or a document preview of the chosen document. The
 * frontDocument field is the state shared by onDocumentSelected, onResume and both show methods.
 * Both show methods throw if frontDocument is unset. documentNavigator must be injected during
 * attach, before onViewCreated runs, or onViewCreated throws.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.visa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.ui.custom.DocumentView;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;
import com.ralremex.passenger.usecase.tracking.ScreenName;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.DocumentItemBinding;

import app.ui.input.ViewFragmentUtilsKt;

import app.nav.visa.NavigateBackReference;
import app.nav.visa.VisaInstructionCallback;

import java.util.Iterator;

import app.onboarding.navigation.OnboardingNavigator;


import app.compat.CompatUtils;

import app.util2.CollectionUtils;

import app.binding.ActionsBinding;

import app.ekyc.CaseDispatcher;

import app.ui2.ViewUtilsKt;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

public final class VisaInstructionFragment extends Hilt_VisaInstructionFragment<ActionsBinding> {
    // The class constant the merged callbacks (CaseDispatcher) read before using the fragment.
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by injectIfNecessary during onAttach. onViewCreated reads it to build the toolbar's back
     * action.
     */
    public OnboardingNavigator documentNavigator;

    /**
     * Null until onDocumentSelected stores a document. While it is null, onResume leaves the
     * preview areas as the layout defines them.
     */
    public DocumentConfirmationParcel.Document frontDocument;

    /**
     * Fixed when the instance is constructed from ScreenName.ADD_VISA_PHOTO_SCREEN, and returned
     * unchanged by getScreenName.
     */
    public String screenName = ScreenName.ADD_VISA_PHOTO_SCREEN.getScreenName();

    // The name onViewCreated keeps its click subscriptions under: the fragment's own
    // disposables (BaseFragment), so they are disposed with the others.
    public final disposables.CompositeDisposable compositeDisposable = disposables;

    @Override
    public final String getScreenName() {
        String _screenName;
        _screenName = screenName;
        return _screenName;
    }

    @Override
    public final boolean isLightStatusBar() {
        // Always false for this screen, whatever the document state.
        return false;
    }

    @NonNull
    @Override
    public final ActionsBinding createViewBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container) {
        View view;
        // Inflated without attaching to the container. The returned root is cast to
        // ConstraintLayout when the binding is built.
        view = layoutInflater.inflate(R.layout.fragment_visa_instruction, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId;
        // Each lookup first records its id in missingId and then searches the tree recursively.
        // The first view not found leaves its id there for the exception at the end.
        missingId = R.id.atVisaInstruction;
        AppToolbar appToolbar;
        appToolbar = (AppToolbar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.atVisaInstruction, view);
        if (appToolbar != null) {
            missingId = R.id.bVisaInstructionButtons;
            Barrier barrier;
            barrier = (Barrier) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.bVisaInstructionButtons, view);
            if (barrier != null) {
                // The barrier, bottom bar, gDocument group, progress bar and the four text views
                // are looked up only to prove they exist. They are not passed to ActionsBinding,
                // but a missing one still ends in the exception below.
                missingId = R.id.bottomBar;
                OneDocKycBottomBar oneDocKycBottomBar;
                oneDocKycBottomBar = (OneDocKycBottomBar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.bottomBar, view);
                if (oneDocKycBottomBar != null) {
                    missingId = R.id.btVisaInstructionRetake;
                    AppCompatButton appCompatButton;
                    appCompatButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btVisaInstructionRetake, view);
                    if (appCompatButton != null) {
                        missingId = R.id.btVisaInstructionStartTakingPicture;
                        MaterialButton materialButton;
                        materialButton = (MaterialButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btVisaInstructionStartTakingPicture, view);
                        if (materialButton != null) {
                            missingId = R.id.btVisaInstructionUploadDocument;
                            MaterialButton materialButton2;
                            materialButton2 = (MaterialButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btVisaInstructionUploadDocument, view);
                            if (materialButton2 != null) {
                                missingId = R.id.btVisaInstructionUseThisImage;
                                AppCompatButton appCompatButton2;
                                appCompatButton2 = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btVisaInstructionUseThisImage, view);
                                if (appCompatButton2 != null) {
                                    missingId = R.id.gDocument;
                                    Group group;
                                    group = (Group) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.gDocument, view);
                                    if (group != null) {
                                        missingId = R.id.gVisaInstruction;
                                        Group group2;
                                        group2 = (Group) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.gVisaInstruction, view);
                                        if (group2 != null) {
                                            missingId = R.id.gVisaInstructionUploadDocument;
                                            Group group3;
                                            group3 = (Group) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.gVisaInstructionUploadDocument, view);
                                            if (group3 != null) {
                                                missingId = R.id.ivVisaInstructionPreview;
                                                AppCompatImageView appCompatImageView;
                                                appCompatImageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivVisaInstructionPreview, view);
                                                if (appCompatImageView != null) {
                                                    missingId = R.id.lDocumentPreview;
                                                    View view2;
                                                    view2 = ViewFragmentUtilsKt.findViewByIdRecursive(R.id.lDocumentPreview, view);
                                                    if (view2 != null) {
                                                        DocumentItemBinding documentItemBinding;
                                                        // The document preview layout gets its own nested
                                                        // binding, which later becomes
                                                        // ActionsBinding.footerBinding.
                                                        documentItemBinding = DocumentItemBinding.bind(view2);
                                                        missingId = R.id.pbVisaInstruction;
                                                        ProgressBar progressBar;
                                                        progressBar = (ProgressBar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.pbVisaInstruction, view);
                                                        if (progressBar != null) {
                                                            missingId = R.id.tvVisaInstructionContent;
                                                            AppCompatTextView appCompatTextView;
                                                            appCompatTextView = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvVisaInstructionContent, view);
                                                            if (appCompatTextView != null) {
                                                                missingId = R.id.tvVisaInstructionHeader;
                                                                AppCompatTextView appCompatTextView2;
                                                                appCompatTextView2 = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvVisaInstructionHeader, view);
                                                                if (appCompatTextView2 != null) {
                                                                    missingId = R.id.tvVisaInstructionLicense;
                                                                    AppCompatTextView appCompatTextView3;
                                                                    appCompatTextView3 = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvVisaInstructionLicense, view);
                                                                    if (appCompatTextView3 != null) {
                                                                        missingId = R.id.tvVisaInstructionYourDocument;
                                                                        AppCompatTextView appCompatTextView4;
                                                                        appCompatTextView4 = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvVisaInstructionYourDocument, view);
                                                                        if (appCompatTextView4 != null) {
                                                                            // Reached only when all sixteen lookups succeeded.
                                                                            // The constructor takes the toolbar, four buttons,
                                                                            // two groups, the preview image and the nested
                                                                            // binding.
                                                                            return new ActionsBinding((ConstraintLayout) view, appToolbar
, appCompatButton, materialButton, materialButton2, appCompatButton2
, group2, group3, appCompatImageView
, documentItemBinding);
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
                    }
                }
            }
        }
        String resourceName;
        // The message carries the full resource name, for example
        // "com.ralremex.passenger:id/bottomBar".
        resourceName = view.getResources().getResourceName(missingId);
        // The NullPointerException is thrown whenever any required view is absent, so no partial
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {        super.onResume();
        // Nothing happens until a document has been chosen, so the first resume shows the layout's
        // default state.
        if (frontDocument != null) {
            boolean isImage;
            DocumentConfirmationParcel.Document _frontDocument;
            _frontDocument = frontDocument;
            if (_frontDocument != null) {
                // The choice depends only on the file path. For a document with a non-null path
                // the image preview is shown, and for one without a path the document view is
                // shown.
                isImage = _frontDocument.getFilePath() != null;
                if (isImage) {
                    showImagePreview();
                }
                else {
                    showDocumentPreview();
                }
            }
            else {
                throw new UninitializedPropertyAccessException("frontDocument");
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The superclass runs first so that getBinding returns the binding made by
        // createViewBinding.
        super.onViewCreated(view, savedInstanceState);
        ActionsBinding _binding;
        _binding = (ActionsBinding) getBinding();
        OnboardingNavigator _documentNavigator;
        _documentNavigator = documentNavigator;
        if (_documentNavigator != null) {
            NavigateBackReference navigateBackCallback;
            // The toolbar's left button gets a back action built from the injected navigator with
            // code 0. The right button gets a VisaInstructionCallback with code 0 on this
            // fragment.
            navigateBackCallback = new NavigateBackReference(_documentNavigator, 0);
            AppToolbar appToolbar;
            appToolbar = _binding.toolbar;
            appToolbar.setLeftButtonListener(navigateBackCallback);
            appToolbar.setRightButtonListener(new VisaInstructionCallback(this, 0));
            Iterator iterator_1;
            Object element;
            AppCompatButton it;
            // The secondary and primary buttons share callback code 1, so either one triggers the
            // same action.
            iterator_1 = CollectionUtils.asList(new AppCompatButton[]{(AppCompatButton) _binding.secondaryButton, (AppCompatButton) _binding.primaryButton}).iterator();
            while (true) {
                if (!iterator_1.hasNext()) {
                    break;
                }
                element = iterator_1.next();
                it = (AppCompatButton) element;
                // This guards the cast element before it is passed to throttleClicks.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Each subscription is added to compositeDisposable, so it is disposed together
                // with the fragment's other disposables.
                compositeDisposable.add(CompatUtils.throttleClicks(it, new VisaInstructionCallback(this, 1)));
            }
            Iterator iterator2;
            Object element2;
            AppCompatButton it2;
            // The cancel button and the footer's use button both map to code 2.
            iterator2 = CollectionUtils.asList(new AppCompatButton[]{_binding.cancelButton, (AppCompatButton) _binding.footerBinding.useButton}).iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                element2 = iterator2.next();
                it2 = (AppCompatButton) element2;
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                compositeDisposable.add(CompatUtils.throttleClicks(it2, new VisaInstructionCallback(this, 2)));
            }
            Iterator iterator3;
            Object element3;
            AppCompatButton it3;
            // The tertiary button and the footer's redo button both map to code 3.
            iterator3 = CollectionUtils.asList(new AppCompatButton[]{_binding.tertiaryButton, (AppCompatButton) _binding.footerBinding.redoButton}).iterator();
            while (true) {
                if (!iterator3.hasNext()) {
                    break;
                }
                element3 = iterator3.next();
                it3 = (AppCompatButton) element3;
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                compositeDisposable.add(CompatUtils.throttleClicks(it3, new VisaInstructionCallback(this, 3)));
            }
            LiveData cameraResult;
            // Reads the saved-state entry under the key CAMERA_CAPTURE_RESULT_URI. When no
            // LiveData is returned, no observer is registered.
            cameraResult = ViewFragmentUtilsKt.getSavedStateLiveData(this, "CAMERA_CAPTURE_RESULT_URI");
            if (cameraResult != null) {
                // Observed with the view lifecycle owner, so the observer stops when the view is
                // destroyed, not the fragment.
                cameraResult.observe(getViewLifecycleOwner(), new CaseDispatcher(this, 1));
            }
        }
        else {
            throw new UninitializedPropertyAccessException("documentNavigator");
        }
    }

    @Override
    public final void onDocumentSelected(@NonNull DocumentConfirmationParcel.Document document) {
        // Always shows the document preview first. On the next onResume a document with a non-null
        // file path is switched to the image preview.
        frontDocument = document;
        showDocumentPreview();
    }

    public final void showDocumentPreview() {
        ActionsBinding _binding;
        _binding = (ActionsBinding) getBinding();
        DocumentItemBinding footerBinding;
        footerBinding = _binding.footerBinding;
        ConstraintLayout root;
        // The nested preview layout is made visible first, before the document is handed to its
        // DocumentView.
        root = footerBinding.getConstraintLayout();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        ViewUtilsKt.showView(root);
        DocumentView dvDocument;
        dvDocument = (DocumentView) footerBinding.documentView;
        Intrinsics.checkNotNullExpressionValue(dvDocument, "dvDocument");
        DocumentConfirmationParcel.Document _frontDocument;
        _frontDocument = frontDocument;
        if (_frontDocument != null) {
            // This is reached only with a non-null document, because the null case throws in the
            // else branch.
            app.documentview.DocumentPreviews.m(dvDocument, _frontDocument);
            AppCompatImageView appCompatImageView;
            appCompatImageView = _binding.iconView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivVisaInstructionPreview");
            // Hides the image view and both instruction groups, so only the document preview
            // remains. showImagePreview does the reverse.
            ViewUtilsKt.hideView(appCompatImageView);
            Group group;
            group = _binding.groupTwo;
            Intrinsics.checkNotNullExpressionValue(group, "gVisaInstructionUploadDocument");
            ViewUtilsKt.hideView(group);
            Group group2;
            group2 = _binding.groupOne;
            Intrinsics.checkNotNullExpressionValue(group2, "gVisaInstruction");
            ViewUtilsKt.hideView(group2);
        }
        else {
            throw new UninitializedPropertyAccessException("frontDocument");
        }
    }

    public final void showImagePreview() {
        ActionsBinding _binding;
        _binding = (ActionsBinding) getBinding();
        AppCompatImageView appCompatImageView;
        appCompatImageView = _binding.iconView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivVisaInstructionPreview");
        DocumentConfirmationParcel.Document _frontDocument;
        _frontDocument = frontDocument;
        if (_frontDocument != null) {
            String str;
            // A null path is replaced by an empty string, so the call below always receives a
            // non-null string.
            str = _frontDocument.getFilePath();
            if (str == null) {
                str = "";
            }
            com.facebook.share.internal.d_2.l(appCompatImageView, str);
            Group group;
            group = _binding.groupOne;
            Intrinsics.checkNotNullExpressionValue(group, "gVisaInstruction");
            // The gVisaInstruction group is shown here but hidden by showDocumentPreview, so the
            // two previews never appear together.
            ViewUtilsKt.showView(group);
            Group group2;
            group2 = _binding.groupTwo;
            Intrinsics.checkNotNullExpressionValue(group2, "gVisaInstructionUploadDocument");
            ViewUtilsKt.hideView(group2);
            ConstraintLayout root;
            root = _binding.footerBinding.getConstraintLayout();
            Intrinsics.checkNotNullExpressionValue(root, "lDocumentPreview.root");
            // Hides the nested document preview, undoing what showDocumentPreview made visible.
            ViewUtilsKt.hideView(root);
        }
        else {
            throw new UninitializedPropertyAccessException("frontDocument");
        }
    }
}
