/*
 * Shows the laser number information page. It inflates a layout holding a toolbar and a
 * description text, fails fast if either is missing, and wires the toolbar's left button to
 * NavigationDispatchLambda with kind 6. The navigator injected by the base class is exposed for
 * those callbacks.
 */
package com.ralremex.passenger.ui.signup.passport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

import androidx.viewbinding.ViewBindings;

import app.navigation.actions.Navigator;

import app.foreigner.NavigationDispatchLambda;

import androidx.viewbinding.ViewBinding;

import app.binding.ToolbarOnlyBinding;

public final class LaserNumberInformationFragment extends Hilt_LaserNumberInformationFragment<ToolbarOnlyBinding> {
    public Navigator presenter;

    /** The screen's navigator under the name the navigation callbacks read. */
    public final Navigator getAuthenticationNavigator() {
        // Null until injectIfNecessary has run on first attach.
        return presenter;
    }

    @Override // com.ralremex.passenger.common.ui.base.BaseViewBindingFragment
    public final ToolbarOnlyBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View view = layoutInflater.inflate(R.layout.fragment_laser_number_information, viewGroup, false);
        // missingId follows whichever check is in progress, so the exception names the first
        // required view that was not found.
        int missingId = R.id.atLaserNumberInfo;
        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.atLaserNumberInfo);
        if (appToolbar != null) {
            missingId = R.id.tvLaserNumberInfoDescription;
            // The description view is only checked for presence; the binding keeps just the root
            // and the toolbar. For example, if the toolbar is found but the description is
            // missing, the message names tvLaserNumberInfoDescription.
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLaserNumberInfoDescription)) != null) {
                return new ToolbarOnlyBinding((ConstraintLayout) view, appToolbar);
            }
        }
        // The resource name is looked up from the inflated view's resources, so the message shows
        // the full id name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ToolbarOnlyBinding binding = (ToolbarOnlyBinding) getBinding();
        // Runs after super.onViewCreated. Each view creation registers a new listener bound to
        // this fragment.
        binding.toolbar.setLeftButtonListener((kotlin.jvm.functions.Function0) new NavigationDispatchLambda(this, 6));
    }
}
