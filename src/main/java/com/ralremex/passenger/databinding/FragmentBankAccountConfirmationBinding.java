/*
 * Holds the root ConstraintLayout of fragment_bank_account_confirmation and eight child views: a
 * toolbar, a confirm button, a progress button, a cancel text and four title/value rows. inflate
 * inflates the layout and passes the root to bind, which finds all eight children and throws if
 * any is absent before it builds the binding. The fields are public and final, so callers read the
 * views directly, and getRoot returns the root as a plain View.
 */
package com.ralremex.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import com.ralremex.passenger.common.ui.custom.TitleValueView;

/**
 * Binds the views of fragment_bank_account_confirmation that the code uses.
 */
public final class FragmentBankAccountConfirmationBinding implements ViewBinding {

    /**
     * The view bind was given, cast to ConstraintLayout; getRoot returns this same object.
     */
    public final ConstraintLayout root;
    public final AppToolbar atBankAccountConfirmationAccount;
    public final AppCompatButton btBankAccountConfirmationConfirm;
    public final ProgressButton pbPaymentOption;
    public final AppCompatTextView tvBankAccountConfirmationCancel;
    public final TitleValueView tvvBankAccountConfirmationAccountFirstName;
    public final TitleValueView tvvBankAccountConfirmationAccountLastName;
    public final TitleValueView tvvBankAccountConfirmationAccountNumber;
    public final TitleValueView tvvBankAccountConfirmationSelected;

    public FragmentBankAccountConfirmationBinding(ConstraintLayout root, AppToolbar atBankAccountConfirmationAccount, AppCompatButton btBankAccountConfirmationConfirm, ProgressButton pbPaymentOption, AppCompatTextView tvBankAccountConfirmationCancel, TitleValueView tvvBankAccountConfirmationAccountFirstName, TitleValueView tvvBankAccountConfirmationAccountLastName, TitleValueView tvvBankAccountConfirmationAccountNumber, TitleValueView tvvBankAccountConfirmationSelected) {
        this.root = root;
        this.atBankAccountConfirmationAccount = atBankAccountConfirmationAccount;
        this.btBankAccountConfirmationConfirm = btBankAccountConfirmationConfirm;
        this.pbPaymentOption = pbPaymentOption;
        this.tvBankAccountConfirmationCancel = tvBankAccountConfirmationCancel;
        this.tvvBankAccountConfirmationAccountFirstName = tvvBankAccountConfirmationAccountFirstName;
        this.tvvBankAccountConfirmationAccountLastName = tvvBankAccountConfirmationAccountLastName;
        this.tvvBankAccountConfirmationAccountNumber = tvvBankAccountConfirmationAccountNumber;
        this.tvvBankAccountConfirmationSelected = tvvBankAccountConfirmationSelected;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * inflate always tells the inflater not to attach and then attaches by hand; when
     * attachToParent is true, parent must be non-null or addView throws.
     */
    public static FragmentBankAccountConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_bank_account_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * All eight lookups run before any check, so a layout missing several views still reports only
     * the first one in the chain below.
     */
    public static FragmentBankAccountConfirmationBinding bind(View view) {
        AppToolbar atBankAccountConfirmationAccount = ViewBindings.findChildViewById(view, R.id.atBankAccountConfirmationAccount);
        AppCompatButton btBankAccountConfirmationConfirm = ViewBindings.findChildViewById(view, R.id.btBankAccountConfirmationConfirm);
        ProgressButton pbPaymentOption = ViewBindings.findChildViewById(view, R.id.pbPaymentOption);
        AppCompatTextView tvBankAccountConfirmationCancel = ViewBindings.findChildViewById(view, R.id.tvBankAccountConfirmationCancel);
        TitleValueView tvvBankAccountConfirmationAccountFirstName = ViewBindings.findChildViewById(view, R.id.tvvBankAccountConfirmationAccountFirstName);
        TitleValueView tvvBankAccountConfirmationAccountLastName = ViewBindings.findChildViewById(view, R.id.tvvBankAccountConfirmationAccountLastName);
        TitleValueView tvvBankAccountConfirmationAccountNumber = ViewBindings.findChildViewById(view, R.id.tvvBankAccountConfirmationAccountNumber);
        TitleValueView tvvBankAccountConfirmationSelected = ViewBindings.findChildViewById(view, R.id.tvvBankAccountConfirmationSelected);
        // The chained conditional picks the first null view in declaration order; for example,
        // with both pbPaymentOption and tvBankAccountConfirmationCancel absent, missing becomes
        // pbPaymentOption and the other is not reported.
        String missing = atBankAccountConfirmationAccount == null ? "atBankAccountConfirmationAccount" : btBankAccountConfirmationConfirm == null ? "btBankAccountConfirmationConfirm" : pbPaymentOption == null ? "pbPaymentOption" : tvBankAccountConfirmationCancel == null ? "tvBankAccountConfirmationCancel" : tvvBankAccountConfirmationAccountFirstName == null ? "tvvBankAccountConfirmationAccountFirstName" : tvvBankAccountConfirmationAccountLastName == null ? "tvvBankAccountConfirmationAccountLastName" : tvvBankAccountConfirmationAccountNumber == null ? "tvvBankAccountConfirmationAccountNumber" : tvvBankAccountConfirmationSelected == null ? "tvvBankAccountConfirmationSelected" : null;
        if (missing != null) {
            // This message holds the field name as written in the chain above, not the resource
            // name of the id as in the bindings that call getResourceName.
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // fails here with a ClassCastException, even after all the lookups succeeded.
        return new FragmentBankAccountConfirmationBinding((ConstraintLayout) view, atBankAccountConfirmationAccount, btBankAccountConfirmationConfirm, pbPaymentOption, tvBankAccountConfirmationCancel, tvvBankAccountConfirmationAccountFirstName, tvvBankAccountConfirmationAccountLastName, tvvBankAccountConfirmationAccountNumber, tvvBankAccountConfirmationSelected);
    }

}
