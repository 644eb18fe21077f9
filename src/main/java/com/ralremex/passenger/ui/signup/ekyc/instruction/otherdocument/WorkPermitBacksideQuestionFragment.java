/*
 * Shows the work-permit backside question screen. createViewBinding inflates the layout and checks
 * that each expected view exists. onViewCreated wires the toolbar buttons, the throttled yes and
 * no clicks, and an observer of a camera capture result held in saved state. documentNavigator,
 * filled by the Hilt_ base during attach, is required for back navigation, and the two throttled
 * click subscriptions go into disposables.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.camera2.internal.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.lifecycle.MutableLiveData;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;
import kotlin.jvm.internal.Intrinsics;

import app.compat.CompatUtils;

import databinding.FragmentWorkPermitBacksideQuestionBinding;

import app.onboarding.navigation.OnboardingNavigator;

import app.providers.ServiceProvider;

import app.ui.input.ViewFragmentUtilsKt;

import androidx.viewbinding.ViewBinding;

import app.workpermit.lambda.OtherDocumentNavigateBackReference;
import app.workpermit.lambda.WorkPermitBacksideAction;

public final class WorkPermitBacksideQuestionFragment extends Hilt_WorkPermitBacksideQuestionFragment<FragmentWorkPermitBacksideQuestionBinding> {

    public OnboardingNavigator documentNavigator;
    public String documentNumber = "";
    public static final int defaultRequestCode = 0;

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    @Override
    public final FragmentWorkPermitBacksideQuestionBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // viewGroup only supplies layout parameters; with attachToRoot false the root is returned
        // unattached and the fragment adds it itself.
        View view = layoutInflater.inflate(R.layout.fragment_work_permit_backside_question, viewGroup, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.atWorkPermitBacksideQuestion;
        // Lookups run in a fixed order and stop at the first missing view. Eleven views are
        // checked, but the binding keeps only the root, toolbar, yes button and no text.
        AppToolbar toolbar = (AppToolbar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.atWorkPermitBacksideQuestion, view);
        if (toolbar != null) {
            missingId = R.id.btWorkPermitBacksideQuestionYes;
            AppCompatButton yesButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btWorkPermitBacksideQuestionYes, view);
            if (yesButton != null) {
                missingId = R.id.ivWorkPermitBacksideQuestionBanner;
                if ((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivWorkPermitBacksideQuestionBanner, view) != null) {
                    missingId = R.id.kbbWorkPermitBacksideQuestion;
                    if ((OneDocKycBottomBar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.kbbWorkPermitBacksideQuestion, view) != null) {
                        missingId = R.id.space1;
                        if ((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space1, view) != null) {
                            missingId = R.id.space2;
                            if ((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space2, view) != null) {
                                missingId = R.id.space3;
                                if ((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space3, view) != null) {
                                    missingId = R.id.tvWorkPermitBacksideQuestionDescription;
                                    if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvWorkPermitBacksideQuestionDescription, view) != null) {
                                        missingId = R.id.tvWorkPermitBacksideQuestionLicense;
                                        if ((TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvWorkPermitBacksideQuestionLicense, view) != null) {
                                            missingId = R.id.tvWorkPermitBacksideQuestionNo;
                                            AppCompatTextView noText = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvWorkPermitBacksideQuestionNo, view);
                                            if (noText != null) {
                                                missingId = R.id.tvWorkPermitBacksideQuestionTitle;
                                                if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvWorkPermitBacksideQuestionTitle, view) != null) {
                                                    // The root must be a ConstraintLayout, or this cast
                                                    // fails.
                                                    return new FragmentWorkPermitBacksideQuestionBinding((ConstraintLayout) view, toolbar, yesButton, noText);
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
        // Reached only when a lookup returned null. Example: if space2 is absent, missingId was
        // set to R.id.space2 just before its lookup, so the message ends in id/space2.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentWorkPermitBacksideQuestionBinding binding = getBinding();
        OnboardingNavigator documentNavigator = this.documentNavigator;
        // documentNavigator is set by inject() during onAttach, which comes before onViewCreated.
        // If it is still null here, the uninitialized-property exception is thrown.
        if (documentNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentNavigator");
            throw null;
        }
        // Clicks on the toolbar's left button go to the navigator through
        // OtherDocumentNavigateBackReference.
        binding.toolbar.setLeftButtonListener(new OtherDocumentNavigateBackReference(documentNavigator));

        // The right toolbar button and the yes button share the WorkPermitBacksideAction type,
        // told apart by the kind (0 or 1) passed with this fragment.
        binding.toolbar.setRightButtonListener(new WorkPermitBacksideAction(this, 0));
        AppCompatTextView appCompatTextView = binding.noText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvWorkPermitBacksideQuestionNo");
        // The no text's throttled clicks go to ServiceProvider.ServiceFourteen rather than to an
        // action bound to this fragment; the returned subscription is kept in disposables.
        disposables.add(CompatUtils.throttleClicks(appCompatTextView, ServiceProvider.ServiceFourteen));
        AppCompatButton appCompatButton = binding.yesButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btWorkPermitBacksideQuestionYes");
        disposables.add(CompatUtils.throttleClicks(appCompatButton, new WorkPermitBacksideAction(this, 1)));
        // The result is looked up under CAMERA_CAPTURE_RESULT_URI, and nothing is observed when
        // getSavedStateLiveData returns null. Observing with the view lifecycle owner stops
        // delivery once this view is destroyed, and a recreated view registers a fresh observer.
        MutableLiveData liveData = ViewFragmentUtilsKt.getSavedStateLiveData(this, "CAMERA_CAPTURE_RESULT_URI");
        if (liveData != null) {
            liveData.observe(getViewLifecycleOwner(), new z_2(this, 28));
        }
    }

}
