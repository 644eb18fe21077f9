/*
 * Shows the passport information screen, which has a help button and a close button.
 * createViewBinding inflates the layout and requires six views to be present, throwing for the
 * first one that is missing. onViewCreated then subscribes throttled click handlers to the two
 * buttons and hands each subscription to addDisposable.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImageButtonsBinding;

import com.ralremex.passenger.R;

import app.compat.CompatUtils;

import app.onboarding.navigation.OnboardingNavigator;

import app.consumers.DocumentNavigationAction;

import androidx.viewbinding.ViewBinding;

import app.ui.input.ViewFragmentUtilsKt;

public final class ScanPassportInformationFragment extends Hilt_ScanPassportInformationFragment<ImageButtonsBinding> {
    /**
     * Assigned by injectFragment in Hilt_ScanPassportInformationFragment from
     * module.newSecondaryFactory(); null until the fragment is attached.
     */
    public OnboardingNavigator onboardingNavigator;

    @Override
    public final ImageButtonsBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        // Fails immediately on a null inflater, before any inflation happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // attachToRoot is false, so the returned root is not added to parent here.
        View v = layoutInflater.inflate(R.layout.fragment_scan_passport_information, parent, false);
        // id_ always holds the ID about to be looked up, so the exception at the end names the
        // first view found missing.
        int id_ = R.id.ibScanPassportInformationClose;
        // Searched recursively from the inflated root; a null result means the layout lacks this
        // view, and the nested checks stop there.
        AppCompatImageButton ibScanPassportInformationClose = (AppCompatImageButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ibScanPassportInformationClose, v);
        if (ibScanPassportInformationClose != null) {
            id_ = R.id.ibScanPassportInformationHelp;
            AppCompatImageButton ibScanPassportInformationHelp = (AppCompatImageButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ibScanPassportInformationHelp, v);
            if (ibScanPassportInformationHelp != null) {
                id_ = R.id.tvScanPassportInformationTopic1Content;
                // The four text views are only checked for presence; the binding keeps just the
                // root and the two buttons.
                TextView tvScanPassportInformationTopic1Content = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvScanPassportInformationTopic1Content, v);
                if (tvScanPassportInformationTopic1Content != null) {
                    id_ = R.id.tvScanPassportInformationTopic1Title;
                    TextView tvScanPassportInformationTopic1Title = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvScanPassportInformationTopic1Title, v);
                    if (tvScanPassportInformationTopic1Title != null) {
                        id_ = R.id.tvScanPassportInformationTopic2Content;
                        TextView tvScanPassportInformationTopic2Content = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvScanPassportInformationTopic2Content, v);
                        if (tvScanPassportInformationTopic2Content != null) {
                            id_ = R.id.tvScanPassportInformationTopic2Title;
                            TextView tvScanPassportInformationTopic2Title = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvScanPassportInformationTopic2Title, v);
                            if (tvScanPassportInformationTopic2Title != null) {
                                // The root view is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                return new ImageButtonsBinding(((ConstraintLayout) v), ibScanPassportInformationClose, ibScanPassportInformationHelp);
                            }
                        }
                    }
                }
            }
        }
        // Example: if both buttons exist but tvScanPassportInformationTopic1Content does not, id_
        // still holds that ID and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id_)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The cast holds because createViewBinding above always returns an ImageButtonsBinding.
        ImageButtonsBinding imageButtonsBinding = (ImageButtonsBinding) getBinding();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageButtonsBinding.ibScanPassportInformationHelp, "ibScanPassportInformationHelp");
        // Both buttons use DocumentNavigationAction with this fragment; only the second argument
        // differs, 0 for help and 1 for close. Each returned subscription goes to addDisposable
        // instead of being dropped.
        addDisposable(CompatUtils.throttleClicks(imageButtonsBinding.ibScanPassportInformationHelp, new DocumentNavigationAction(this, 0)));
        AppCompatImageButton appCompatImageButton = imageButtonsBinding.ibScanPassportInformationClose;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "ibScanPassportInformationClose");
        addDisposable(CompatUtils.throttleClicks(appCompatImageButton, new DocumentNavigationAction(this, 1)));
    }
}
