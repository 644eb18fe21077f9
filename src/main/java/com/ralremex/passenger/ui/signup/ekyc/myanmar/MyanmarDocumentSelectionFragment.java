/*
 * Shows a screen where the user picks between two document options, a CI entry and a passport
 * entry, and passes each tap on to MyanmarDocumentSelectionAction. createViewBinding inflates the
 * layout, confirms that every required child view is present, and keeps the toolbar and the two
 * option text views in the binding. onViewCreated then attaches actions 0 and 1 to the toolbar's
 * left and right buttons, and throttled click streams for actions 2 and 3 to the two options. The
 * navigator field is filled by the parent's inject during onAttach, before either method runs.
 */
package com.ralremex.passenger.ui.signup.ekyc.myanmar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;

import app.compat.CompatUtils;

import databinding.FragmentMyanmarDocumentSelectionBinding;

import myanmar.MyanmarDocumentSelectionAction;

import app.onboarding.navigation.OnboardingNavigator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MyanmarDocumentSelectionFragment extends Hilt_MyanmarDocumentSelectionFragment<FragmentMyanmarDocumentSelectionBinding> {
    /**
     * Assigned once by the parent's inject during onAttach; it stays null on an instance that has
     * not yet been attached.
     */
    public OnboardingNavigator documentNavigator;

    @Override
    public final FragmentMyanmarDocumentSelectionBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Rejects a null inflater up front; the parent view group may be null, and attachToRoot is
        // false, so the returned view is the layout's own root.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View view = layoutInflater.inflate(R.layout.fragment_myanmar_document_selection, viewGroup, false);
        // Tracks the view being looked up so a missing one can be reported
        int id = R.id.atSelectPassportOrCISelection;
        AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.atSelectPassportOrCISelection);
        if (toolbar != null) {
            id = R.id.bottomBar;
            // Most of these lookups only confirm that the view exists; the result is not kept, and
            // only the toolbar and the two option text views are passed into the binding.
            if ((OneDocKycBottomBar) ViewBindings.findChildViewById(view, R.id.bottomBar) != null) {
                id = R.id.ivSelectPassportOrCISelectionBanner;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSelectPassportOrCISelectionBanner) != null) {
                    id = R.id.space1;
                    if ((Space) ViewBindings.findChildViewById(view, R.id.space1) != null) {
                        id = R.id.space2;
                        if ((Space) ViewBindings.findChildViewById(view, R.id.space2) != null) {
                            id = R.id.space3;
                            if ((Space) ViewBindings.findChildViewById(view, R.id.space3) != null) {
                                id = R.id.space4;
                                if ((Space) ViewBindings.findChildViewById(view, R.id.space4) != null) {
                                    id = R.id.tvSelectDocumentTypeCI;
                                    AppCompatTextView tvSelectDocumentTypeCI = (AppCompatTextView) ViewBindings.findChildViewById(
                                            view, R.id.tvSelectDocumentTypeCI);
                                    if (tvSelectDocumentTypeCI != null) {
                                        id = R.id.tvSelectDocumentTypePassport;
                                        AppCompatTextView tvSelectDocumentTypePassport = (AppCompatTextView) ViewBindings.findChildViewById(
                                                view, R.id.tvSelectDocumentTypePassport);
                                        if (tvSelectDocumentTypePassport != null) {
                                            id = R.id.tvSelectPassportOrCISelectionDescription;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(
                                                    view, R.id.tvSelectPassportOrCISelectionDescription) != null) {
                                                id = R.id.tvSelectPassportOrCISelectionLicense;
                                                if ((TextView) ViewBindings.findChildViewById(
                                                        view, R.id.tvSelectPassportOrCISelectionLicense) != null) {
                                                    id = R.id.tvSelectPassportOrCISelectionTitle;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(
                                                            view, R.id.tvSelectPassportOrCISelectionTitle) != null) {
                                                        id = R.id.vSelectDocumentTypeHorizontal1;
                                                        if (ViewBindings.findChildViewById(
                                                                view, R.id.vSelectDocumentTypeHorizontal1) != null) {
                                                            id = R.id.vSelectDocumentTypeHorizontal2;
                                                            if (ViewBindings.findChildViewById(
                                                                    view, R.id.vSelectDocumentTypeHorizontal2) != null) {
                                                                // Reached only when all thirteen lookups succeed;
                                                                // the root view is cast to ConstraintLayout, so a
                                                                // layout whose root is some other type would fail
                                                                // here.
                                                                return new FragmentMyanmarDocumentSelectionBinding(
                                                                        (ConstraintLayout) view, toolbar,
                                                                        tvSelectDocumentTypeCI,
                                                                        tvSelectDocumentTypePassport);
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
        // Reached only when some lookup returned null; getResourceName turns the stored ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getBinding returns the binding built by createViewBinding, so the toolbar and both
        // option views are non-null here.
        FragmentMyanmarDocumentSelectionBinding binding = (FragmentMyanmarDocumentSelectionBinding) getBinding();
        // The integer chooses which action this listener performs: 0 for the left toolbar button
        // and 1 for the right.
        binding.toolbar.setLeftButtonListener(new MyanmarDocumentSelectionAction(this, 0));
        binding.toolbar.setRightButtonListener(new MyanmarDocumentSelectionAction(this, 1));
        AppCompatTextView tvSelectDocumentTypeCI = binding.tvSelectDocumentTypeCI;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSelectDocumentTypeCI, "tvSelectDocumentTypeCI");
        // Throttled so that fast repeated taps on the CI option do not trigger action 2 several
        // times; the returned subscription goes to addDisposable rather than being dropped.
        addDisposable(CompatUtils.throttleClicks(tvSelectDocumentTypeCI, new MyanmarDocumentSelectionAction(this, 2)));
        AppCompatTextView tvSelectDocumentTypePassport = binding.tvSelectDocumentTypePassport;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSelectDocumentTypePassport, "tvSelectDocumentTypePassport");
        // Action 3 is the passport option, throttled and registered with addDisposable in the same
        // way as the CI option.
        addDisposable(CompatUtils.throttleClicks(tvSelectDocumentTypePassport, new MyanmarDocumentSelectionAction(this, 3)));
    }
}
