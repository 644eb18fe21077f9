/*
 * Shows the wallet introduction screen with a toolbar and a create-wallet button.
 * createViewBinding inflates the layout and checks that each expected view is present. It keeps
 * only the root, the toolbar and the button in a ToolbarButtonBinding. onViewCreated then wires
 * the toolbar's left button and a throttled click handler on the create-wallet button, and both
 * use WalletIntroductionClickListener with selectors 0 and 1. The presenter is injected on attach
 * by the parent class.
 */
package com.ralremex.passenger.wallet.ui.introduction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.CompatUtils;
import app.navigation.actions.Navigator;
import app.ui.binding2.ToolbarButtonBinding;
import app.ui.input.ViewFragmentUtilsKt;
import walletintroduction.WalletIntroductionClickListener;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import com.ralremex.passenger.common.ui.custom.RightIconTitleValueView;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class WalletIntroductionFragment extends Hilt_WalletIntroductionFragment<ToolbarButtonBinding> {
    /**
     * Filled in by injectIfNeeded in the parent class during onAttach, before any view is created.
     */
    public Navigator presenter;

    @Override
    public final ToolbarButtonBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null inflater makes this Kotlin intrinsic throw at once, naming the parameter.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_wallet_introduction, viewGroup, false);
        // The variable i always holds the ID being looked up, so when a lookup fails, the
        // exception names that view. For example, if ritvMessage3 is missing, i is
        // R.id.ritvMessage3 when control falls through to the throw.
        int i = R.id.atTitle;
        AppToolbar appToolbar = (AppToolbar) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.atTitle, inflate);
        if (appToolbar != null) {
            i = R.id.flCreateWallet1;
            FrameLayout frameLayout = (FrameLayout) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.flCreateWallet1, inflate);
            if (frameLayout != null) {
                i = R.id.ivHeaderBackground;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivHeaderBackground, inflate);
                if (appCompatImageView != null) {
                    i = R.id.ivWallet;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivWallet, inflate);
                    if (appCompatImageView2 != null) {
                        i = R.id.pbCreateWallet;
                        ProgressButton progressButton = (ProgressButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.pbCreateWallet, inflate);
                        if (progressButton != null) {
                            i = R.id.ritvMessage1;
                            RightIconTitleValueView rightIconTitleValueView = (RightIconTitleValueView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ritvMessage1, inflate);
                            if (rightIconTitleValueView != null) {
                                i = R.id.ritvMessage2;
                                RightIconTitleValueView rightIconTitleValueView2 = (RightIconTitleValueView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ritvMessage2, inflate);
                                if (rightIconTitleValueView2 != null) {
                                    i = R.id.ritvMessage3;
                                    RightIconTitleValueView rightIconTitleValueView3 = (RightIconTitleValueView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ritvMessage3, inflate);
                                    if (rightIconTitleValueView3 != null) {
                                        i = R.id.ritvMessage4;
                                        RightIconTitleValueView rightIconTitleValueView4 = (RightIconTitleValueView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ritvMessage4, inflate);
                                        if (rightIconTitleValueView4 != null) {
                                            i = R.id.svWallet;
                                            ScrollView scrollView = (ScrollView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.svWallet, inflate);
                                            if (scrollView != null) {
                                                i = R.id.tvLicense;
                                                TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvLicense, inflate);
                                                if (textView != null) {
                                                    i = R.id.tvWalletMessage;
                                                    TextView textView2 = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvWalletMessage, inflate);
                                                    if (textView2 != null) {
                                                        // Only the toolbar and the create-wallet
                                                        // ProgressButton go into the binding, with the
                                                        // inflated root cast to ConstraintLayout; the other
                                                        // lookups only prove those views exist.
                                                        return new ToolbarButtonBinding((ConstraintLayout) inflate, appToolbar, progressButton);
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
        // Reached only when a lookup returns null, and the message carries the resource name of
        // the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs before getBinding is used below, keeping the base class's own view setup first.
        super.onViewCreated(view, bundle);
        ToolbarButtonBinding toolbarButtonBinding = (ToolbarButtonBinding) getBinding();
        // The toolbar's left button gets the listener with selector 0, and the create-wallet
        // button below gets selector 1.
        toolbarButtonBinding.toolbar.setLeftButtonListener(new WalletIntroductionClickListener(this, 0));
        ProgressButton progressButton = toolbarButtonBinding.submitButton;
        Intrinsics.checkNotNullExpressionValue(progressButton, "pbCreateWallet");
        // Clicks pass through CompatUtils.throttleClicks, and the result is registered with
        // addDisposable so it is released with the fragment's other subscriptions.
        addDisposable(CompatUtils.throttleClicks(progressButton, new WalletIntroductionClickListener(this, 1)));
    }
}
