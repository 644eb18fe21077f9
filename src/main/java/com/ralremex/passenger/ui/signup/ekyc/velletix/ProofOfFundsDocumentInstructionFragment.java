/*
 * Shows the proof-of-funds instruction screen. It inflates the layout into a ToolbarLayoutBinding,
 * sets the financial-statement header and preview, and hides the upload button. The first time the
 * view is created, it asks the injected navigator to open document instructions with the
 * camera-capture destination. Back press, the toolbar buttons and the capture buttons are each
 * wired to ProofOfFundsInstructionClick with a kind number, the throttled click subscriptions go
 * into the inherited disposables, and a camera result saved under CAMERA_CAPTURE_RESULT_URI is
 * observed for the view's lifetime. navigator is set by the parent's inject during onAttach, which
 * runs before onViewCreated.
 */
package com.ralremex.passenger.ui.signup.ekyc.velletix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.camera2.internal.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination;
import com.facebook.share.internal.d_2;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;

import app.ui.input.ViewFragmentUtilsKt;

import java.util.Iterator;

import app.onboarding.navigation.OnboardingNavigator;

import app.ui2.ViewUtilsKt;

import androidx.viewbinding.ViewBinding;

import app.velletix.ProofOfFundsInstructionClick;

import disposables.CompositeDisposable;

import app.compat.CompatUtils;

import app.util2.CollectionUtils;

import app.binding.DocumentCaptureBinding;
import app.binding.ToolbarLayoutBinding;

public final class ProofOfFundsDocumentInstructionFragment extends Hilt_ProofOfFundsDocumentInstructionFragment<ToolbarLayoutBinding> {
    
    public static final int DEFAULT_STEP;
    /**
     * Null until the parent's inject runs on attach; onViewCreated fails if it is still unset.
     */
    public OnboardingNavigator navigator;
    /**
     * Cleared on the first onViewCreated, so a later view re-creation on the same instance does
     * not open the instruction again; a newly created instance starts with true again.
     */
    public boolean isInstructionPending = true;

    static {
        DEFAULT_STEP = 0;
    }

    @Override 
    public final ToolbarLayoutBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_proof_of_funds_document_instruction, viewGroup, false);
        // id always names the view being looked up, so the exception reports the first missing
        // one. For example, if the toolbar is found but the bottom bar is not, id is left at
        // R.id.bottomBar.
        int id = R.id.atProofOfFundsDocumentInstruction;
        AppToolbar appToolbar = (AppToolbar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.atProofOfFundsDocumentInstruction, inflate);
        if (appToolbar != null) {
            id = R.id.bottomBar;
            OneDocKycBottomBar bottomBar = (OneDocKycBottomBar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.bottomBar, inflate);
            if (bottomBar != null) {
                id = R.id.lFrontDocument;
                View frontDocument = ViewFragmentUtilsKt.findViewByIdRecursive(R.id.lFrontDocument, inflate);
                if (frontDocument != null) {
                    // The front-document include gets its own binding, which the screen later
                    // reaches as binding.content.
                    DocumentCaptureBinding documentCapture = DocumentCaptureBinding.bind(frontDocument);
                    id = R.id.pbProofOfFundsDocumentInstruction;
                    // The progress bar and the text view must both exist for creation to succeed,
                    // but the returned binding holds only the root, the toolbar and the capture
                    // layout.
                    ProgressBar progressBar = (ProgressBar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.pbProofOfFundsDocumentInstruction, inflate);
                    if (progressBar != null) {
                        id = R.id.tvLicense;
                        TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvLicense, inflate);
                        if (textView != null) {
                            return new ToolbarLayoutBinding((ConstraintLayout) inflate, appToolbar, documentCapture);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override 
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ToolbarLayoutBinding binding = (ToolbarLayoutBinding) getBinding();
        // Replaces the capture layout's header with the financial-statement verification text.
        binding.content.instructionHeader.setText(getString(R.string.tertiary_financial_statement_document_verification_header));
        DocumentCaptureBinding documentCapture = binding.content;
        MaterialButton materialButton = documentCapture.uploadButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "lFrontDocument.btUploadDocument");
        // The upload button is hidden, so capture goes through the picture buttons wired below.
        ViewUtilsKt.hideView(materialButton);
        AppCompatImageView imageView = documentCapture.instructionPreview;
        Intrinsics.checkNotNullExpressionValue(imageView, "lFrontDocument.ivInstructionPreview");
        d_2.j(imageView, R.drawable.bg_financial_statement);
        // Runs the navigation only on the first view creation of this instance; clearing the flag
        // first keeps a second pass from navigating again.
        if (this.isInstructionPending) {
            this.isInstructionPending = false;
            OnboardingNavigator onboardingNavigator = this.navigator;
            if (onboardingNavigator == null) {
                // This call throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("documentNavigator");
                throw null;
            }
            onboardingNavigator.navigateToDocumentInstruction(1, CameraPermissionRequestDestination.CAMERA_CAPTURE, getString(R.string.scan_document_instruction_camera_overlay_instruction_front));
        }
        ToolbarLayoutBinding toolbarLayoutBinding = (ToolbarLayoutBinding) getBinding();
        // The back press uses kind 0 and the toolbar's left button uses kind 1, so they run
        // different handlers.
        ViewFragmentUtilsKt.setOnBackPressed(this, new ProofOfFundsInstructionClick(this, 0));
        ProofOfFundsInstructionClick leftButtonClick = new ProofOfFundsInstructionClick(this, 1);
        AppToolbar appToolbar = toolbarLayoutBinding.toolbar;
        appToolbar.setLeftButtonListener(leftButtonClick);
        appToolbar.setRightButtonListener(new ProofOfFundsInstructionClick(this, 2));
        DocumentCaptureBinding content = toolbarLayoutBinding.content;
        // Start-picture and retake share kind 3; each throttled click subscription is added to the
        // fragment's composite, so they can all be released together.
        Iterator iterator = ((Iterable) CollectionUtils.asList(new AppCompatButton[]{content.startPictureButton, content.retakeButton})).iterator();
        CompositeDisposable compositeDisposable = this.disposables;
        while (iterator.hasNext()) {
            AppCompatButton button = (AppCompatButton) iterator.next();
            Intrinsics.checkNotNullExpressionValue(button, "it");
            compositeDisposable.add(CompatUtils.throttleClicks(button, new ProofOfFundsInstructionClick(this, 3)));
        }
        AppCompatButton useImageButton = content.useImageButton;
        Intrinsics.checkNotNullExpressionValue(useImageButton, "lFrontDocument.btUseThisImage");
        // The use-image button has its own kind, 4, and is throttled like the capture buttons.
        compositeDisposable.add(CompatUtils.throttleClicks(useImageButton, new ProofOfFundsInstructionClick(this, 4)));
        // The capture result comes back through saved state under this key. Observing with the
        // view lifecycle owner removes the observer when the view is destroyed, and a null
        // LiveData means nothing is observed.
        MutableLiveData captureResult = ViewFragmentUtilsKt.getSavedStateLiveData(this, "CAMERA_CAPTURE_RESULT_URI");
        if (captureResult != null) {
            captureResult.observe(getViewLifecycleOwner(), new z_2(this, 26));
        }
    }
}
