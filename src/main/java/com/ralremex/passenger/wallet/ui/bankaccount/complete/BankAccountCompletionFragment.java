/*
 * Builds the view for the last step of bank account setup and wires its two inputs.
 * createViewBinding inflates the layout, confirms that each required view exists and keeps only
 * the root and the submit button. onViewCreated then sends the system back press and taps on that
 * button to BankAccountCompletionAction, picking the behaviour by the number 0 or 1. The Hilt base
 * class fills viewModelFactory on attach, before the view is built.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.complete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.ralremex.passenger.R;

import bankaccount2.BankAccountCompletionAction;

import app.compat.CompatUtils;

import app.navigation.actions.Navigator;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.SingleButtonBinding;

import app.ui.input.ViewFragmentUtilsKt;

import kotlin.jvm.internal.Intrinsics;
public final class BankAccountCompletionFragment extends Hilt_BankAccountCompletionFragment<SingleButtonBinding> {
    /**
     * Set once by injectFragment in the Hilt base from the fragment module's newQuaternaryFactory,
     * and holds a Navigator.
     */
    public Navigator viewModelFactory;

    // Inflates the layout and fails with the missing view's name if a required view is absent.
    @Override
    public final SingleButtonBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_bank_account_completion, viewGroup, false);
        // i always holds the ID being checked, so when a lookup fails the error below names that
        // view; for example a missing progress bar leaves i at pbBankAccountCompletion.
        int i = R.id.btBankAccountCompletionSubmit;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(i, inflate);
        if (appCompatButton != null) {
            i = R.id.ivBankAccountCompletionBanner;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(i, inflate);
            if (appCompatImageView != null) {
                i = R.id.pbBankAccountCompletion;
                // The progress bar, the spaces and the two texts are only checked for presence and
                // are not kept in the binding.
                if (((ProgressBar) ViewFragmentUtilsKt.findViewByIdRecursive(i, inflate)) != null) {
                    i = R.id.sBankAccountCompletion1;
                    if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(i, inflate)) != null) {
                        i = R.id.sBankAccountCompletion2;
                        if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(i, inflate)) != null) {
                            i = R.id.sBankAccountCompletion3;
                            if (((Space) ViewFragmentUtilsKt.findViewByIdRecursive(i, inflate)) != null) {
                                i = R.id.tvBankAccountCompletionDescription;
                                if (((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(i, inflate)) != null) {
                                    i = R.id.tvBankAccountCompletionTitle;
                                    if (((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(i, inflate)) != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        return new SingleButtonBinding((ConstraintLayout) inflate, appCompatButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; turns the ID left in i into its resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SingleButtonBinding singleButtonBinding = (SingleButtonBinding) getBinding();
        // Action kind 0 handles the back press here; kind 1 below handles the submit button.
        ViewFragmentUtilsKt.setOnBackPressed(this, new BankAccountCompletionAction(this, 0));
        AppCompatButton appCompatButton = singleButtonBinding.button;
        // The label passed here is what a null-check failure message would show.
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btBankAccountCompletionSubmit");
        // The subscription returned by throttleClicks goes to addDisposable so the base fragment
        // can dispose it together with its other subscriptions.
        addDisposable(CompatUtils.throttleClicks(appCompatButton, new BankAccountCompletionAction(this, 1)));
    }
}
