/*
 * Presents a screen that walks the user through photographing a Thai ID card in two parts, each
 * with its own sub-layout: the Thai ID layout (body) and the laser ID layout (footer).
 * createViewBinding inflates the screen, checks that every required view exists and builds the
 * nested bindings. onViewCreated then sends toolbar, button, back-press and camera-result events
 * to numbered ThaiIdInstructionAction and CaseDispatcher instances. The shared captureState field
 * records the stage of the flow, and handleBackNavigation walks it backward one stage per call.
 * The show and hide helpers switch which layout, group and start button are visible, and they all
 * read getBinding(), so they rely on the binding already being built.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.thaiid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination;
import com.ralremex.passenger.usecase.tracking.ScreenName;
import com.facebook.share.internal.ImageUtils;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.AndroidEntryPoint;

import app.ekyc.CaseDispatcher;
import app.ekyc.ThaiIdInstructionAction;

import app.ui.input.ViewFragmentUtilsKt;

import java.util.List;

import javax.inject.Inject;

import app.onboarding.navigation.OnboardingNavigator;

import app.compat.CompatUtils;

import app.util2.CollectionUtils;

import binding.LayoutThaiIdInstructionBinding;
import app.binding.ToolbarBinding;
import uibinding.LayoutThaiLaserIdInstructionBinding;
import extensions.ViewExtensionsKt;
import app.navigation.actions.NavigationHelper;

/**
 * Hilt supplies documentNavigator through the generated base class; the ToolbarBinding type
 * argument is the binding that getBinding() returns throughout this class.
 */
@AndroidEntryPoint
public final class ThaiIdInstructionFragment extends Hilt_ThaiIdInstructionFragment<ToolbarBinding> {
    /**
     * Assigned zero in the static block below rather than inline, so it is a static final field
     * set at class initialisation rather than a constant written into the declaration.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Used both to leave the screen when back is pressed at the first stage and to open the camera
     * permission request.
     */
    @Inject
    public OnboardingNavigator documentNavigator;
    /**
     * Resolved once at construction from the tracking enum and returned unchanged by
     * getScreenName.
     */
    public String screenName = ScreenName.ADD_THAI_ID_CARD_PHOTO_SCREEN.getScreenName();
    /**
     * Read only when stepping back from CAPTURING_BACK, to put the captured front image back into
     * the Thai ID preview; it starts empty, so the preview is loaded from whatever value was last
     * stored here.
     */
    public String capturedFrontUri = "";
    public String capturedBackUri = "";
    /**
     * Every fragment instance starts at the first stage, so a new screen shows the start button,
     * and a single back press leaves the screen.
     */
    public ThaiIdCaptureState captureState = ThaiIdCaptureState.CAPTURING_FRONT;

    // The name the merged click actions (ThaiIdInstructionAction) call the back step under.
    public static final void advanceCaptureState(ThaiIdInstructionFragment fragment) {
        // Only delegates, so any change to back behaviour belongs in handleBackNavigation and
        // applies to both call paths.
        handleBackNavigation(fragment);
    }

    // Steps one stage back through the capture flow, leaving the screen only from the first stage.
    public static final void handleBackNavigation(ThaiIdInstructionFragment fragment) {
        // Each case undoes the view changes of one stage and stores the previous stage. Example
        // from CAPTURED_BACK: one press gives CAPTURING_BACK, a second gives CAPTURED_FRONT, a
        // third gives CAPTURING_FRONT, and a fourth calls navigateBack, so four presses are needed
        // to leave.
        ThaiIdCaptureState captureState = fragment.captureState;
        switch (captureState) {
            // At the first stage there is nothing on screen to undo, so back leaves the screen
            // through the navigator and captureState is left as it is.
            case CAPTURING_FRONT: {
                NavigationHelper navigator = fragment.documentNavigator;
                navigator.navigateBack();
                break;
            }
            // Puts the Thai ID layout back to its start-up look: the placeholder drawable replaces
            // the captured preview, the review group is hidden and the start button is shown
            // again.
            case CAPTURED_FRONT: {
                LayoutThaiIdInstructionBinding bodyBinding = ((ToolbarBinding) fragment.getBinding()).bodyBinding;
                AppCompatImageView ivThaiIdInstructionPreview = bodyBinding.ivThaiIdInstructionPreview;
                ImageUtils.setImageResource(ivThaiIdInstructionPreview, R.drawable.bg_thai_id_instruction);
                Group gThaiIdInstruction = bodyBinding.gThaiIdInstruction;
                ViewExtensionsKt.hideView(gThaiIdInstruction);
                MaterialButton startTakingPictureButton = bodyBinding.startTakingPictureButton;
                ViewExtensionsKt.showView(startTakingPictureButton);
                fragment.captureState = ThaiIdCaptureState.CAPTURING_FRONT;
                break;
            }
            // Goes from the laser ID step back to reviewing the front: the preview is reloaded
            // from capturedFrontUri, the caption is set to the front-document text, the Thai ID
            // layout replaces the laser layout, and the review group is shown while the start
            // button is hidden.
            case CAPTURING_BACK: {
                LayoutThaiIdInstructionBinding bodyBinding = ((ToolbarBinding) fragment.getBinding()).bodyBinding;
                AppCompatImageView ivThaiIdInstructionPreview = bodyBinding.ivThaiIdInstructionPreview;
                ImageUtils.setImageUri(ivThaiIdInstructionPreview, fragment.capturedFrontUri);
                String yourDocument = fragment.getString(R.string.document_verification_your_document_thai_front);
                bodyBinding.tvThaiIdInstructionYourDocument.setText(yourDocument);
                fragment.showThaiIdLayout();
                fragment.showThaiIdGroup();
                fragment.captureState = ThaiIdCaptureState.CAPTURED_FRONT;
                break;
            }
            // Resets the laser ID layout the way CAPTURED_FRONT resets the Thai ID layout, and
            // also calls showLaserLayout so the laser layout stays the visible one.
            case CAPTURED_BACK: {
                LayoutThaiLaserIdInstructionBinding footerBinding = ((ToolbarBinding) fragment.getBinding()).footerBinding;
                AppCompatImageView ivThaiLaserIdInstructionPreview = (AppCompatImageView) footerBinding.ivThaiLaserIdInstructionPreview;
                ImageUtils.setImageResource(ivThaiLaserIdInstructionPreview, R.drawable.bg_thai_laser_id_instruction);
                Group gThaiLaserIdInstruction = (Group) footerBinding.gThaiLaserIdInstruction;
                ViewExtensionsKt.hideView(gThaiLaserIdInstruction);
                MaterialButton startTakingPictureButton = (MaterialButton) footerBinding.startTakingPictureButton;
                ViewExtensionsKt.showView(startTakingPictureButton);
                fragment.showLaserLayout();
                fragment.captureState = ThaiIdCaptureState.CAPTURING_BACK;
                break;
            }
            // Any other capture state makes back a no-op: no view changes and no navigation.
            default:
                break;
        }
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final boolean isLightStatusBar() {
        // Returning false asks the base class for a dark (not light) status bar style on this
        // screen.
        return false;
    }

    @Override
    public final ToolbarBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // Not attached to the container (false), so the base class decides when the root is added
        // to the view hierarchy.
        View rootView = layoutInflater.inflate(R.layout.fragment_thai_id_instruction, container, false);
        // missingId always holds the ID being checked at the moment; a break out of the labelled
        // block therefore reports exactly the view that was not found.
        int missingId = R.id.atThaiIdInstruction;
        // Each check breaks out on the first missing view, so the views are checked in this order
        // and only the first missing one is reported. The return inside the block is the only way
        // to reach a successful result.
        missingView:
        {
            AppToolbar atThaiIdInstruction = (AppToolbar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.atThaiIdInstruction, rootView);
            if (atThaiIdInstruction == null) {
                break missingView;
            }
            missingId = R.id.bottomBar;
            if ((OneDocKycBottomBar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.bottomBar, rootView) == null) {
                break missingView;
            }
            missingId = R.id.lThaiIdInstruction;
            // The Thai ID sub-layout is searched from the root; its own children are then searched
            // only within this view.
            View thaiIdLayout = ViewFragmentUtilsKt.findViewByIdRecursive(R.id.lThaiIdInstruction, rootView);
            if (thaiIdLayout == null) {
                break missingView;
            }

            // Views of the Thai ID card layout; a missing one is reported against that layout.
            LayoutThaiIdInstructionBinding bodyBinding = null;
            // Has its own missing-ID tracker and labelled block, so a missing child of the Thai ID
            // layout is reported through that layout's resources rather than through missingId.
            int bodyMissingId = R.id.bThaiIdInstructionButtons;
            bodyMissingView:
            {
                // Many of the views checked below (barrier, rule icons and texts, separators) are
                // only checked for presence and are not stored; just the buttons, group, preview
                // and caption go into the binding.
                if ((Barrier) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.bThaiIdInstructionButtons, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.btThaiIdInstructionRetake;
                AppCompatButton retakeButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btThaiIdInstructionRetake, thaiIdLayout);
                if (retakeButton == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.btThaiIdInstructionStartTakingPicture;
                MaterialButton startTakingPictureButton = (MaterialButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btThaiIdInstructionStartTakingPicture, thaiIdLayout);
                if (startTakingPictureButton == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.btThaiIdInstructionUseThisImage;
                AppCompatButton useThisImageButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btThaiIdInstructionUseThisImage, thaiIdLayout);
                if (useThisImageButton == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.gThaiIdInstruction;
                Group gThaiIdInstruction = (Group) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.gThaiIdInstruction, thaiIdLayout);
                if (gThaiIdInstruction == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.ivThaiIdInstructionPreview;
                AppCompatImageView ivThaiIdInstructionPreview = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivThaiIdInstructionPreview, thaiIdLayout);
                if (ivThaiIdInstructionPreview == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.ivThaiIdInstructionRule1;
                if ((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivThaiIdInstructionRule1, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.ivThaiIdInstructionRule1AcceptCase;
                if ((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivThaiIdInstructionRule1AcceptCase, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.ivThaiIdInstructionRule2;
                if ((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivThaiIdInstructionRule2, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.ivThaiIdInstructionRule2RejectCase;
                if ((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivThaiIdInstructionRule2RejectCase, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.ivThaiIdInstructionRule3;
                if ((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivThaiIdInstructionRule3, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.ivThaiIdInstructionRule3RejectCase;
                if ((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivThaiIdInstructionRule3RejectCase, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.ivThaiIdInstructionRule4;
                if ((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivThaiIdInstructionRule4, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.ivThaiIdInstructionRule4RejectCase;
                if ((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivThaiIdInstructionRule4RejectCase, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.tvThaiIdInstructionContent;
                if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiIdInstructionContent, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.tvThaiIdInstructionHeader;
                if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiIdInstructionHeader, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.tvThaiIdInstructionRule1;
                if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiIdInstructionRule1, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.tvThaiIdInstructionRule1Remark;
                if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiIdInstructionRule1Remark, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.tvThaiIdInstructionRule2;
                if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiIdInstructionRule2, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.tvThaiIdInstructionRule3;
                if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiIdInstructionRule3, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.tvThaiIdInstructionRule4;
                if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiIdInstructionRule4, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.tvThaiIdInstructionRules;
                if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiIdInstructionRules, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.tvThaiIdInstructionYourDocument;
                AppCompatTextView tvThaiIdInstructionYourDocument = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiIdInstructionYourDocument, thaiIdLayout);
                if (tvThaiIdInstructionYourDocument == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.vThaiIdInstructionHorizontalSeparator1;
                if (ViewFragmentUtilsKt.findViewByIdRecursive(R.id.vThaiIdInstructionHorizontalSeparator1, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.vThaiIdInstructionHorizontalSeparator2;
                if (ViewFragmentUtilsKt.findViewByIdRecursive(R.id.vThaiIdInstructionHorizontalSeparator2, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                bodyMissingId = R.id.vThaiIdInstructionHorizontalSeparator3;
                if (ViewFragmentUtilsKt.findViewByIdRecursive(R.id.vThaiIdInstructionHorizontalSeparator3, thaiIdLayout) == null) {
                    break bodyMissingView;
                }
                // Reached only when every check above found its view; the cast assumes the Thai ID
                // layout's root is a ScrollView, which showThaiIdLayout and showLaserLayout later
                // show and hide.
                bodyBinding = new LayoutThaiIdInstructionBinding((ScrollView) thaiIdLayout, retakeButton,
                        startTakingPictureButton, useThisImageButton, gThaiIdInstruction, ivThaiIdInstructionPreview,
                        tvThaiIdInstructionYourDocument);
            }
            // Still null means a break happened, so the inner failure is thrown here and the outer
            // missingView label is never used for it.
            if (bodyBinding == null) {
                String resourceName = thaiIdLayout.getResources().getResourceName(bodyMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // Checked only after the Thai ID binding succeeded, so a layout with faults in both
            // sub-layouts reports the Thai ID one first.
            missingId = R.id.lThaiLaserIdInstruction;
            View laserIdLayout = ViewFragmentUtilsKt.findViewByIdRecursive(R.id.lThaiLaserIdInstruction, rootView);
            if (laserIdLayout == null) {
                break missingView;
            }

            // Views of the Thai laser ID layout; a missing one is reported against that layout.
            LayoutThaiLaserIdInstructionBinding footerBinding = null;
            // Mirrors the Thai ID block above, but every view checked here is also stored in the
            // laser binding.
            int footerMissingId = R.id.btThaiLaserIdInstructionRetake;
            footerMissingView:
            {
                AppCompatButton retakeButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btThaiLaserIdInstructionRetake, laserIdLayout);
                if (retakeButton == null) {
                    break footerMissingView;
                }
                footerMissingId = R.id.btThaiLaserIdInstructionStartTakingPicture;
                MaterialButton startTakingPictureButton = (MaterialButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btThaiLaserIdInstructionStartTakingPicture, laserIdLayout);
                if (startTakingPictureButton == null) {
                    break footerMissingView;
                }
                footerMissingId = R.id.btThaiLaserIdInstructionUseThisImage;
                AppCompatButton useThisImageButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btThaiLaserIdInstructionUseThisImage, laserIdLayout);
                if (useThisImageButton == null) {
                    break footerMissingView;
                }
                footerMissingId = R.id.gThaiLaserIdInstruction;
                Group gThaiLaserIdInstruction = (Group) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.gThaiLaserIdInstruction, laserIdLayout);
                if (gThaiLaserIdInstruction == null) {
                    break footerMissingView;
                }
                footerMissingId = R.id.ivThaiLaserIdInstructionPreview;
                AppCompatImageView ivThaiLaserIdInstructionPreview = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivThaiLaserIdInstructionPreview, laserIdLayout);
                if (ivThaiLaserIdInstructionPreview == null) {
                    break footerMissingView;
                }
                footerMissingId = R.id.tvThaiLaserIdInstructionContent;
                AppCompatTextView tvThaiLaserIdInstructionContent = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiLaserIdInstructionContent, laserIdLayout);
                if (tvThaiLaserIdInstructionContent == null) {
                    break footerMissingView;
                }
                footerMissingId = R.id.tvThaiLaserIdInstructionHeader;
                AppCompatTextView tvThaiLaserIdInstructionHeader = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiLaserIdInstructionHeader, laserIdLayout);
                if (tvThaiLaserIdInstructionHeader == null) {
                    break footerMissingView;
                }
                // The cast assumes the laser layout's root is a ConstraintLayout, matching the
                // getRoot() type used by the show helpers.
                footerBinding = new LayoutThaiLaserIdInstructionBinding((ConstraintLayout) laserIdLayout, retakeButton,
                        startTakingPictureButton, useThisImageButton, gThaiLaserIdInstruction,
                        ivThaiLaserIdInstructionPreview, tvThaiLaserIdInstructionContent, tvThaiLaserIdInstructionHeader);
            }
            // As with the Thai ID block, a null binding here means one of the laser layout's views
            // was missing, and that view's resource name is reported.
            if (footerBinding == null) {
                String resourceName = laserIdLayout.getResources().getResourceName(footerMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // The progress bar, the licence text and the bottom bar are required to exist but are
            // not kept in the binding.
            missingId = R.id.pbThaiIdInstruction;
            if ((ProgressBar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.pbThaiIdInstruction, rootView) == null) {
                break missingView;
            }
            missingId = R.id.tvThaiIdInstructionLicense;
            if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvThaiIdInstructionLicense, rootView) == null) {
                break missingView;
            }
            // Reached only when every check passed; the bottom bar and the two views checked just
            // above are left out of the binding.
            return new ToolbarBinding((ConstraintLayout) rootView, atThaiIdInstruction, bodyBinding, footerBinding);
        }
        // Reached only by a break from missingView; getResourceName turns the numeric ID into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after createViewBinding has succeeded, so every view read below is present.
        super.onViewCreated(view, savedInstanceState);
        // Each ThaiIdInstructionAction is built with this fragment and a distinct index: 7 for the
        // system back press, 0 and 1 for the toolbar's left and right buttons, 2 for both
        // use-this-image buttons, 3 and 4 for the Thai ID start and retake buttons, and 5 and 6
        // for the laser ones.
        ViewFragmentUtilsKt.setOnBackPressed(this, new ThaiIdInstructionAction(this, 7));
        ToolbarBinding binding = (ToolbarBinding) getBinding();
        // Created as its own instance with index 0 instead of reusing the back-press action built
        // with index 7.
        ThaiIdInstructionAction leftButtonAction = new ThaiIdInstructionAction(this, 0);
        AppToolbar atThaiIdInstruction = binding.atThaiIdInstruction;
        atThaiIdInstruction.setLeftButtonListener(leftButtonAction);
        atThaiIdInstruction.setRightButtonListener(new ThaiIdInstructionAction(this, 1));
        // The use-this-image buttons of both sub-layouts are gathered so that one loop subscribes
        // them both with the same index-2 action.
        AppCompatButton[] useThisImageButtons = new AppCompatButton[2];
        LayoutThaiIdInstructionBinding bodyBinding = binding.bodyBinding;
        useThisImageButtons[0] = bodyBinding.useThisImageButton;
        LayoutThaiLaserIdInstructionBinding footerBinding = binding.footerBinding;
        useThisImageButtons[1] = (AppCompatButton) footerBinding.useThisImageButton;
        // throttleClicks wraps each button's clicks, and addDisposable hands every resulting
        // subscription to the base class, so the subscriptions are owned by the fragment rather
        // than by the button.
        for (AppCompatButton useThisImageButton : (List<AppCompatButton>) CollectionUtils.asList(useThisImageButtons)) {
            addDisposable(CompatUtils.throttleClicks(useThisImageButton, new ThaiIdInstructionAction(this, 2)));
        }
        // The start and retake buttons of the two sub-layouts each get their own index, so the
        // action can tell which layout was tapped.
        MaterialButton startTakingPictureButton = bodyBinding.startTakingPictureButton;
        addDisposable(CompatUtils.throttleClicks(startTakingPictureButton, new ThaiIdInstructionAction(this, 3)));
        AppCompatButton retakeButton = bodyBinding.retakeButton;
        addDisposable(CompatUtils.throttleClicks(retakeButton, new ThaiIdInstructionAction(this, 4)));
        MaterialButton startTakingPictureButton2 = (MaterialButton) footerBinding.startTakingPictureButton;
        addDisposable(CompatUtils.throttleClicks(startTakingPictureButton2, new ThaiIdInstructionAction(this, 5)));
        AppCompatButton retakeButton2 = (AppCompatButton) footerBinding.retakeButton;
        addDisposable(CompatUtils.throttleClicks(retakeButton2, new ThaiIdInstructionAction(this, 6)));
        // Reads the saved-state entry under the key "CAMERA_CAPTURE_RESULT_URI"; it can be null,
        // and then no camera result is observed on this screen.
        LiveData savedStateLiveData = ViewFragmentUtilsKt.getSavedStateLiveData(this, "CAMERA_CAPTURE_RESULT_URI");
        if (savedStateLiveData != null) {
            // Observed with the view lifecycle owner, so results are delivered only while the view
            // exists, and each new view after a recreation registers a fresh observer.
            savedStateLiveData.observe(getViewLifecycleOwner(), new CaseDispatcher(this, 0));
        }
    }

    /**
     * description is a string resource ID, resolved with getString before it is passed on, so it
     * must name an existing string resource.
     */
    public final void navigateToCameraPermission(int description) {
        OnboardingNavigator onboardingNavigator = this.documentNavigator;
        // Always sends the request code 1 and the CAMERA_CAPTURE destination; only the message
        // text changes between callers.
        onboardingNavigator.requestPermission(1, CameraPermissionRequestDestination.CAMERA_CAPTURE, getString(description));
    }

    /**
     * The reverse of the reset done in the CAPTURED_BACK case of handleBackNavigation: the start
     * button is hidden and the laser review group is shown.
     */
    public final void showLaserGroup() {
        LayoutThaiLaserIdInstructionBinding layoutThaiLaserIdInstructionBinding = ((ToolbarBinding) getBinding()).footerBinding;
        MaterialButton startTakingPictureButton = (MaterialButton) layoutThaiLaserIdInstructionBinding.startTakingPictureButton;
        ViewExtensionsKt.hideView(startTakingPictureButton);
        Group gThaiLaserIdInstruction = (Group) layoutThaiLaserIdInstructionBinding.gThaiLaserIdInstruction;
        ViewExtensionsKt.showView(gThaiLaserIdInstruction);
    }

    /**
     * The reverse of the CAPTURED_FRONT reset: the start button is hidden and the Thai ID review
     * group is shown. handleBackNavigation calls it when returning to the front review.
     */
    public final void showThaiIdGroup() {
        LayoutThaiIdInstructionBinding layoutThaiIdInstructionBinding = ((ToolbarBinding) getBinding()).bodyBinding;
        MaterialButton startTakingPictureButton = layoutThaiIdInstructionBinding.startTakingPictureButton;
        ViewExtensionsKt.hideView(startTakingPictureButton);
        Group gThaiIdInstruction = layoutThaiIdInstructionBinding.gThaiIdInstruction;
        ViewExtensionsKt.showView(gThaiIdInstruction);
    }

    /**
     * Shows the Thai ID layout root and hides the laser root in one call, so after it returns only
     * one of the two sub-layouts is visible.
     */
    public final void showThaiIdLayout() {
        ToolbarBinding binding = (ToolbarBinding) getBinding();
        ScrollView root = binding.bodyBinding.root;
        ViewExtensionsKt.showView(root);
        // The laser binding exposes its root through getRoot(), unlike the Thai ID binding, whose
        // root field is read directly.
        ConstraintLayout root2 = binding.footerBinding.getRoot();
        ViewExtensionsKt.hideView(root2);
    }

    // The name ThaiIdInstructionAction (index 2) shows the back-side (laser) instruction under,
    // after the front has been captured.
    public final void navigateToThaiIdInstruction() {
        showLaserLayout();
    }

    /**
     * The mirror of showThaiIdLayout: it hides the Thai ID root and shows the laser root, keeping
     * only one sub-layout visible. It is called from the CAPTURED_BACK back step and through
     * navigateToThaiIdInstruction.
     */
    public final void showLaserLayout() {
        ToolbarBinding binding = (ToolbarBinding) getBinding();
        ScrollView root = binding.bodyBinding.root;
        ViewExtensionsKt.hideView(root);
        ConstraintLayout root2 = binding.footerBinding.getRoot();
        ViewExtensionsKt.showView(root2);
    }
}
