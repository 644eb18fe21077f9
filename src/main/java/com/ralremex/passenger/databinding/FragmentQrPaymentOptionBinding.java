package com.ralremex.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;

/**
 * Binding of fragment_qr_payment_option: the QR code with its ticket details, the bank-app logos and
 * the back and save buttons.
 */
public final class FragmentQrPaymentOptionBinding implements ViewBinding {

    public final ScrollView root;
    public final ConstraintLayout clQrPaymentOptionContent;
    public final AppCompatImageView ivQrPaymentOptionQrCode;
    public final AppCompatImageView ivQrPaymentOptionKPlusLogo;
    public final AppCompatImageView ivQrPaymentOptionScbLogo;
    public final AppCompatImageView ivQrPaymentOptionBayLogo;
    public final AppCompatImageView ivQrPaymentOptionKtbLogo;
    public final AppCompatImageView ivQrPaymentOptionBblLogo;
    public final AppCompatImageView ivQrPaymentOptionTtbLogo;
    public final AppCompatImageView ivQrPaymentOptionGsbLogo;
    public final AppCompatTextView tvQrPaymentOptionBeforeDate;
    public final AppCompatTextView tvQrPaymentOptionNumber;
    public final AppCompatTextView tvQrPaymentOptionAmount;
    public final AppCompatTextView tvQrPaymentOptionAmountCurrency;
    public final AppCompatTextView tvQrPaymentOptionBackButton;
    public final AppCompatTextView tvQrPaymentOptionSaveQrButton;

    public FragmentQrPaymentOptionBinding(ScrollView root, ConstraintLayout clQrPaymentOptionContent, AppCompatImageView ivQrPaymentOptionQrCode, AppCompatImageView ivQrPaymentOptionKPlusLogo, AppCompatImageView ivQrPaymentOptionScbLogo, AppCompatImageView ivQrPaymentOptionBayLogo, AppCompatImageView ivQrPaymentOptionKtbLogo, AppCompatImageView ivQrPaymentOptionBblLogo, AppCompatImageView ivQrPaymentOptionTtbLogo, AppCompatImageView ivQrPaymentOptionGsbLogo, AppCompatTextView tvQrPaymentOptionBeforeDate, AppCompatTextView tvQrPaymentOptionNumber, AppCompatTextView tvQrPaymentOptionAmount, AppCompatTextView tvQrPaymentOptionAmountCurrency, AppCompatTextView tvQrPaymentOptionBackButton, AppCompatTextView tvQrPaymentOptionSaveQrButton) {
        this.root = root;
        this.clQrPaymentOptionContent = clQrPaymentOptionContent;
        this.ivQrPaymentOptionQrCode = ivQrPaymentOptionQrCode;
        this.ivQrPaymentOptionKPlusLogo = ivQrPaymentOptionKPlusLogo;
        this.ivQrPaymentOptionScbLogo = ivQrPaymentOptionScbLogo;
        this.ivQrPaymentOptionBayLogo = ivQrPaymentOptionBayLogo;
        this.ivQrPaymentOptionKtbLogo = ivQrPaymentOptionKtbLogo;
        this.ivQrPaymentOptionBblLogo = ivQrPaymentOptionBblLogo;
        this.ivQrPaymentOptionTtbLogo = ivQrPaymentOptionTtbLogo;
        this.ivQrPaymentOptionGsbLogo = ivQrPaymentOptionGsbLogo;
        this.tvQrPaymentOptionBeforeDate = tvQrPaymentOptionBeforeDate;
        this.tvQrPaymentOptionNumber = tvQrPaymentOptionNumber;
        this.tvQrPaymentOptionAmount = tvQrPaymentOptionAmount;
        this.tvQrPaymentOptionAmountCurrency = tvQrPaymentOptionAmountCurrency;
        this.tvQrPaymentOptionBackButton = tvQrPaymentOptionBackButton;
        this.tvQrPaymentOptionSaveQrButton = tvQrPaymentOptionSaveQrButton;
    }

    public static FragmentQrPaymentOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qr_payment_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQrPaymentOptionBinding bind(View root) {
        ConstraintLayout clQrPaymentOptionContent = ViewBindings.findChildViewById(root, R.id.clQrPaymentOptionContent);
        if (clQrPaymentOptionContent == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.clQrPaymentOptionContent));
        }
        AppCompatImageView ivQrPaymentOptionQrCode = ViewBindings.findChildViewById(root, R.id.ivQrPaymentOptionQrCode);
        if (ivQrPaymentOptionQrCode == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivQrPaymentOptionQrCode));
        }
        AppCompatImageView ivQrPaymentOptionKPlusLogo = ViewBindings.findChildViewById(root, R.id.ivQrPaymentOptionKPlusLogo);
        if (ivQrPaymentOptionKPlusLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivQrPaymentOptionKPlusLogo));
        }
        AppCompatImageView ivQrPaymentOptionScbLogo = ViewBindings.findChildViewById(root, R.id.ivQrPaymentOptionScbLogo);
        if (ivQrPaymentOptionScbLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivQrPaymentOptionScbLogo));
        }
        AppCompatImageView ivQrPaymentOptionBayLogo = ViewBindings.findChildViewById(root, R.id.ivQrPaymentOptionBayLogo);
        if (ivQrPaymentOptionBayLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivQrPaymentOptionBayLogo));
        }
        AppCompatImageView ivQrPaymentOptionKtbLogo = ViewBindings.findChildViewById(root, R.id.ivQrPaymentOptionKtbLogo);
        if (ivQrPaymentOptionKtbLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivQrPaymentOptionKtbLogo));
        }
        AppCompatImageView ivQrPaymentOptionBblLogo = ViewBindings.findChildViewById(root, R.id.ivQrPaymentOptionBblLogo);
        if (ivQrPaymentOptionBblLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivQrPaymentOptionBblLogo));
        }
        AppCompatImageView ivQrPaymentOptionTtbLogo = ViewBindings.findChildViewById(root, R.id.ivQrPaymentOptionTtbLogo);
        if (ivQrPaymentOptionTtbLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivQrPaymentOptionTtbLogo));
        }
        AppCompatImageView ivQrPaymentOptionGsbLogo = ViewBindings.findChildViewById(root, R.id.ivQrPaymentOptionGsbLogo);
        if (ivQrPaymentOptionGsbLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivQrPaymentOptionGsbLogo));
        }
        AppCompatTextView tvQrPaymentOptionBeforeDate = ViewBindings.findChildViewById(root, R.id.tvQrPaymentOptionBeforeDate);
        if (tvQrPaymentOptionBeforeDate == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvQrPaymentOptionBeforeDate));
        }
        AppCompatTextView tvQrPaymentOptionNumber = ViewBindings.findChildViewById(root, R.id.tvQrPaymentOptionNumber);
        if (tvQrPaymentOptionNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvQrPaymentOptionNumber));
        }
        AppCompatTextView tvQrPaymentOptionAmount = ViewBindings.findChildViewById(root, R.id.tvQrPaymentOptionAmount);
        if (tvQrPaymentOptionAmount == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvQrPaymentOptionAmount));
        }
        AppCompatTextView tvQrPaymentOptionAmountCurrency = ViewBindings.findChildViewById(root, R.id.tvQrPaymentOptionAmountCurrency);
        if (tvQrPaymentOptionAmountCurrency == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvQrPaymentOptionAmountCurrency));
        }
        AppCompatTextView tvQrPaymentOptionBackButton = ViewBindings.findChildViewById(root, R.id.tvQrPaymentOptionBackButton);
        if (tvQrPaymentOptionBackButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvQrPaymentOptionBackButton));
        }
        AppCompatTextView tvQrPaymentOptionSaveQrButton = ViewBindings.findChildViewById(root, R.id.tvQrPaymentOptionSaveQrButton);
        if (tvQrPaymentOptionSaveQrButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvQrPaymentOptionSaveQrButton));
        }
        return new FragmentQrPaymentOptionBinding((ScrollView) root, clQrPaymentOptionContent, ivQrPaymentOptionQrCode, ivQrPaymentOptionKPlusLogo, ivQrPaymentOptionScbLogo, ivQrPaymentOptionBayLogo, ivQrPaymentOptionKtbLogo, ivQrPaymentOptionBblLogo, ivQrPaymentOptionTtbLogo, ivQrPaymentOptionGsbLogo, tvQrPaymentOptionBeforeDate, tvQrPaymentOptionNumber, tvQrPaymentOptionAmount, tvQrPaymentOptionAmountCurrency, tvQrPaymentOptionBackButton, tvQrPaymentOptionSaveQrButton);
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
