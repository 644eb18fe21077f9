/*
 * Binds fragment_qr_payment_option, a ScrollView holding a content layout, the QR image, date,
 * number and amount texts, seven bank-logo images and two text buttons. bind checks all fifteen
 * children in a fixed order against their resource names and builds the binding only after every
 * one is found. inflate is a thin front for bind that can also attach the root to a parent.
 */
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
 * Holds the views of fragment_qr_payment_option that its screen uses. inflate and bind look each one up by id and
 * throw naming the first one missing.
 */
public final class FragmentQrPaymentOptionBinding implements ViewBinding {

    /**
     * Cast from the view given to bind, so the layout's root element has to be a ScrollView.
     */
    public final ScrollView root;
    public final ConstraintLayout clQrPaymentOptionContent;
    public final AppCompatImageView ivQrPaymentOptionQrCode;
    /**
     * The before-date, number, amount and currency texts have no alias field and are reached only
     * under these names.
     */
    public final AppCompatTextView tvQrPaymentOptionBeforeDate;
    public final AppCompatTextView tvQrPaymentOptionNumber;
    public final AppCompatTextView tvQrPaymentOptionAmount;
    public final AppCompatTextView tvQrPaymentOptionAmountCurrency;
    /**
     * Seven bank-logo images follow; bind requires every one of them, so a logo removed from the
     * layout also needs its field, parameter and lookup removed here.
     */
    public final AppCompatImageView ivQrPaymentOptionKPlusLogo;
    public final AppCompatImageView ivQrPaymentOptionScbLogo;
    public final AppCompatImageView ivQrPaymentOptionBayLogo;
    public final AppCompatImageView ivQrPaymentOptionKtbLogo;
    public final AppCompatImageView ivQrPaymentOptionBblLogo;
    public final AppCompatImageView ivQrPaymentOptionTtbLogo;
    public final AppCompatImageView ivQrPaymentOptionGsbLogo;
    public final AppCompatTextView tvQrPaymentOptionBackButton;
    public final AppCompatTextView tvQrPaymentOptionSaveQrButton;
    /** The QR image and the content layout under the names QrPaymentOptionConsumer reads them by. */
    public final AppCompatImageView qrImageView;
    /**
     * Like qrImageView, it is final and assigned only in the constructor, so it stays the same
     * object as clQrPaymentOptionContent for the binding's lifetime.
     */
    public final ConstraintLayout contentView;

    public FragmentQrPaymentOptionBinding(ScrollView root, ConstraintLayout clQrPaymentOptionContent, AppCompatImageView ivQrPaymentOptionQrCode, AppCompatTextView tvQrPaymentOptionBeforeDate, AppCompatTextView tvQrPaymentOptionNumber, AppCompatTextView tvQrPaymentOptionAmount, AppCompatTextView tvQrPaymentOptionAmountCurrency, AppCompatImageView ivQrPaymentOptionKPlusLogo, AppCompatImageView ivQrPaymentOptionScbLogo, AppCompatImageView ivQrPaymentOptionBayLogo, AppCompatImageView ivQrPaymentOptionKtbLogo, AppCompatImageView ivQrPaymentOptionBblLogo, AppCompatImageView ivQrPaymentOptionTtbLogo, AppCompatImageView ivQrPaymentOptionGsbLogo, AppCompatTextView tvQrPaymentOptionBackButton, AppCompatTextView tvQrPaymentOptionSaveQrButton) {
        this.root = root;
        this.clQrPaymentOptionContent = clQrPaymentOptionContent;
        this.ivQrPaymentOptionQrCode = ivQrPaymentOptionQrCode;
        // qrImageView and contentView are set from the same arguments as ivQrPaymentOptionQrCode
        // and clQrPaymentOptionContent, so each pair is one object under two names.
        this.qrImageView = ivQrPaymentOptionQrCode;
        this.contentView = clQrPaymentOptionContent;
        this.tvQrPaymentOptionBeforeDate = tvQrPaymentOptionBeforeDate;
        this.tvQrPaymentOptionNumber = tvQrPaymentOptionNumber;
        this.tvQrPaymentOptionAmount = tvQrPaymentOptionAmount;
        this.tvQrPaymentOptionAmountCurrency = tvQrPaymentOptionAmountCurrency;
        this.ivQrPaymentOptionKPlusLogo = ivQrPaymentOptionKPlusLogo;
        this.ivQrPaymentOptionScbLogo = ivQrPaymentOptionScbLogo;
        this.ivQrPaymentOptionBayLogo = ivQrPaymentOptionBayLogo;
        this.ivQrPaymentOptionKtbLogo = ivQrPaymentOptionKtbLogo;
        this.ivQrPaymentOptionBblLogo = ivQrPaymentOptionBblLogo;
        this.ivQrPaymentOptionTtbLogo = ivQrPaymentOptionTtbLogo;
        this.ivQrPaymentOptionGsbLogo = ivQrPaymentOptionGsbLogo;
        this.tvQrPaymentOptionBackButton = tvQrPaymentOptionBackButton;
        this.tvQrPaymentOptionSaveQrButton = tvQrPaymentOptionSaveQrButton;
    }

    public static FragmentQrPaymentOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root, which bind casts
        // to ScrollView; a true attachToParent then needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.fragment_qr_payment_option, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentQrPaymentOptionBinding bind(View view) {
        // id holds the id being looked up so that each throw can turn it into a resource name; the
        // initial 0 is overwritten before any use.
        int id = 0;
        // The order of the lookups decides which view is reported when several are missing: the
        // content layout is checked first and the save button last.
        id = R.id.clQrPaymentOptionContent;
        ConstraintLayout clQrPaymentOptionContent = ViewBindings.findChildViewById(view, id);
        if (clQrPaymentOptionContent == null) {
            // getResourceName gives the full resource name of the id, in package:type/entry form,
            // rather than the field name.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.ivQrPaymentOptionQrCode;
        AppCompatImageView ivQrPaymentOptionQrCode = ViewBindings.findChildViewById(view, id);
        if (ivQrPaymentOptionQrCode == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // findChildViewById is generic, so a view of another class at this id would fail at this
        // assignment with a ClassCastException and not at the null check.
        id = R.id.tvQrPaymentOptionBeforeDate;
        AppCompatTextView tvQrPaymentOptionBeforeDate = ViewBindings.findChildViewById(view, id);
        if (tvQrPaymentOptionBeforeDate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tvQrPaymentOptionNumber;
        AppCompatTextView tvQrPaymentOptionNumber = ViewBindings.findChildViewById(view, id);
        if (tvQrPaymentOptionNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tvQrPaymentOptionAmount;
        AppCompatTextView tvQrPaymentOptionAmount = ViewBindings.findChildViewById(view, id);
        if (tvQrPaymentOptionAmount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tvQrPaymentOptionAmountCurrency;
        AppCompatTextView tvQrPaymentOptionAmountCurrency = ViewBindings.findChildViewById(view, id);
        if (tvQrPaymentOptionAmountCurrency == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The logo lookups repeat the same pattern; a new required view needs a field, a
        // constructor parameter, a lookup block here and an argument in the final constructor
        // call, all kept in the same order.
        id = R.id.ivQrPaymentOptionKPlusLogo;
        AppCompatImageView ivQrPaymentOptionKPlusLogo = ViewBindings.findChildViewById(view, id);
        if (ivQrPaymentOptionKPlusLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.ivQrPaymentOptionScbLogo;
        AppCompatImageView ivQrPaymentOptionScbLogo = ViewBindings.findChildViewById(view, id);
        if (ivQrPaymentOptionScbLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.ivQrPaymentOptionBayLogo;
        AppCompatImageView ivQrPaymentOptionBayLogo = ViewBindings.findChildViewById(view, id);
        if (ivQrPaymentOptionBayLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.ivQrPaymentOptionKtbLogo;
        AppCompatImageView ivQrPaymentOptionKtbLogo = ViewBindings.findChildViewById(view, id);
        if (ivQrPaymentOptionKtbLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.ivQrPaymentOptionBblLogo;
        AppCompatImageView ivQrPaymentOptionBblLogo = ViewBindings.findChildViewById(view, id);
        if (ivQrPaymentOptionBblLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.ivQrPaymentOptionTtbLogo;
        AppCompatImageView ivQrPaymentOptionTtbLogo = ViewBindings.findChildViewById(view, id);
        if (ivQrPaymentOptionTtbLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.ivQrPaymentOptionGsbLogo;
        AppCompatImageView ivQrPaymentOptionGsbLogo = ViewBindings.findChildViewById(view, id);
        if (ivQrPaymentOptionGsbLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tvQrPaymentOptionBackButton;
        AppCompatTextView tvQrPaymentOptionBackButton = ViewBindings.findChildViewById(view, id);
        if (tvQrPaymentOptionBackButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Last check; reaching the return below means all fifteen views were found.
        id = R.id.tvQrPaymentOptionSaveQrButton;
        AppCompatTextView tvQrPaymentOptionSaveQrButton = ViewBindings.findChildViewById(view, id);
        if (tvQrPaymentOptionSaveQrButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Arguments follow the constructor's parameter order exactly; since many share a type,
        // swapping two arguments of the same type would still compile and bind the wrong view.
        return new FragmentQrPaymentOptionBinding((ScrollView) view, clQrPaymentOptionContent, ivQrPaymentOptionQrCode, tvQrPaymentOptionBeforeDate, tvQrPaymentOptionNumber, tvQrPaymentOptionAmount, tvQrPaymentOptionAmountCurrency, ivQrPaymentOptionKPlusLogo, ivQrPaymentOptionScbLogo, ivQrPaymentOptionBayLogo, ivQrPaymentOptionKtbLogo, ivQrPaymentOptionBblLogo, ivQrPaymentOptionTtbLogo, ivQrPaymentOptionGsbLogo, tvQrPaymentOptionBackButton, tvQrPaymentOptionSaveQrButton);
    }

    /**
     * Covariant override of ViewBinding.getRoot, so callers get the ScrollView without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
