/*
 * Builds the passport-expired screen's views and wires each control to a PassportExpiredActions
 * instance, told apart by an integer. The system back press and both toolbar buttons get plain
 * listeners. The try-again button and the no-valid-passport text go through throttleClicks, and
 * the results are handed to addDisposable. createViewBinding refuses to produce a binding unless
 * every view the layout must contain is present, and it names the first one that is missing.
 */
package com.ralremex.passenger.ui.signup.ekyc.nfc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;

import binding.PassportExpiredBinding;
import app.compat.CompatUtils;
import app.onboarding.navigation.OnboardingNavigator;
import app.passport.nav.PassportExpiredActions;

import androidx.viewbinding.ViewBinding;

import app.ui.input.ViewFragmentUtilsKt;

public final class PassportExpiredFragment extends Hilt_PassportExpiredFragment<PassportExpiredBinding> {
    /**
     * Filled in by Hilt_PassportExpiredFragment.injectFragment during onAttach, so it is already
     * set when onViewCreated runs.
     */
    public OnboardingNavigator documentNavigator;

    /**
     * Answers false to the base class's light status bar query for this screen.
     */
    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The system back press gets its own action, kind 5, separate from the toolbar's left
        // button, kind 0.
        ViewFragmentUtilsKt.setOnBackPressed(this, new PassportExpiredActions(this, 5));
        PassportExpiredBinding passportExpiredBinding = (PassportExpiredBinding) getBinding();
        PassportExpiredActions passportExpiredActions = new PassportExpiredActions(this, 0);
        AppToolbar appToolbar = passportExpiredBinding.toolbar;
        appToolbar.setLeftButtonListener(passportExpiredActions);
        // The right toolbar button uses kind 1.
        appToolbar.setRightButtonListener(new PassportExpiredActions(this, 1));
        AppCompatButton appCompatButton = passportExpiredBinding.tryAgainButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "btPassportExpiredTryAgain");
        // The try-again button uses kind 2. Its click handling goes through throttleClicks, and
        // the returned object is registered with addDisposable.
        addDisposable(CompatUtils.throttleClicks(appCompatButton, new PassportExpiredActions(this, 2)));
        AppCompatTextView appCompatTextView = passportExpiredBinding.haveNoValidPassportText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvPassportExpiredHaveNoValidPassport");
        // The text view is made tappable the same way, with kind 4.
        addDisposable(CompatUtils.throttleClicks(appCompatTextView, new PassportExpiredActions(this, 4)));
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters. Twelve
     * views are looked up in order. The root, toolbar, try-again button and no-valid-passport text
     * go into the binding. The bottom bar, both images, three spaces and the description, license
     * and title texts only have to exist. If only ivPassportExpiredHeaderBg is missing, the first
     * four lookups pass, viewId then holds its id, and the exception names it.
     */
    @Override
    public final PassportExpiredBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_passport_expired, viewGroup, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int viewId = R.id.atPassportExpired;
        AppToolbar appToolbar = (AppToolbar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.atPassportExpired, inflate);
        if (appToolbar != null) {
            viewId = R.id.bottomBarNFC;
            if (((OneDocKycBottomBar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.bottomBarNFC, inflate)) != null) {
                viewId = R.id.btPassportExpiredTryAgain;
                AppCompatButton appCompatButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btPassportExpiredTryAgain, inflate);
                if (appCompatButton != null) {
                    viewId = R.id.ivPassportExpiredBanner;
                    if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivPassportExpiredBanner, inflate)) != null) {
                        viewId = R.id.ivPassportExpiredHeaderBg;
                        if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivPassportExpiredHeaderBg, inflate)) != null) {
                            viewId = R.id.space1;
                            if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space1, inflate)) != null) {
                                viewId = R.id.space2;
                                if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space2, inflate)) != null) {
                                    viewId = R.id.space3;
                                    if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.space3, inflate)) != null) {
                                        viewId = R.id.tvPassportExpiredDescription;
                                        if (((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvPassportExpiredDescription, inflate)) != null) {
                                            viewId = R.id.tvPassportExpiredHaveNoValidPassport;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvPassportExpiredHaveNoValidPassport, inflate);
                                            if (appCompatTextView != null) {
                                                viewId = R.id.tvPassportExpiredLicense;
                                                // The license view only has to be a TextView, while
                                                // the other text views are cast to
                                                // AppCompatTextView.
                                                if (((TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvPassportExpiredLicense, inflate)) != null) {
                                                    viewId = R.id.tvPassportExpiredTitle;
                                                    if (((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvPassportExpiredTitle, inflate)) != null) {
                                                        // The root is cast to ConstraintLayout, so the
                                                        // layout's top-level view must be one.
                                                        return new PassportExpiredBinding((ConstraintLayout) inflate, appToolbar, appCompatButton, appCompatTextView);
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
        // viewId was assigned just before the lookup that returned null, so it holds the missing
        // view's id.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
