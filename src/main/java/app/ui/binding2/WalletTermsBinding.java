/*
 * Turns the inflated terms and conditions layout into a binding. inflate creates the view tree.
 * bind finds each required child by id and stops with an exception naming the first one absent. It
 * then hands the found views to the constructor, which also stores several under a second field
 * name. Callers either call inflate, or call bind on a tree they already hold.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.LanguageStripeView;

/**
 * Binding of the wallet terms and conditions screen (layout fragment_wallet_terms_and_conditions), written in the
 * style of the bindings beside it. acceptButton, consentButton, scrollView and titleText are the same views as
 * btConsentAccept, lsvLanguage, svConsent and tvTermsAndConditions, under the names the consent handlers use.
 */
public final class WalletTermsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatButton btConsentAccept;
    public final AppCompatButton acceptButton;
    public final AppCompatCheckBox cbConsent;
    public final AppCompatImageView ivToolbarLeftButton;
    public final LanguageStripeView lsvLanguage;
    public final LanguageStripeView consentButton;
    public final ProgressBar pbConsent;
    public final ScrollView svConsent;
    public final ScrollView scrollView;
    public final AppCompatTextView tvExit;
    public final AppCompatTextView tvTermsAndConditions;
    public final AppCompatTextView titleText;
    public final AppCompatTextView tvWalletConsent;

    /**
     * Stores the ten views as given. The alias fields are assigned from the same parameters, so
     * each pair refers to one widget.
     */
    public WalletTermsBinding(ConstraintLayout root, AppCompatButton btConsentAccept, AppCompatCheckBox cbConsent, AppCompatImageView ivToolbarLeftButton, LanguageStripeView lsvLanguage, ProgressBar pbConsent, ScrollView svConsent, AppCompatTextView tvExit, AppCompatTextView tvTermsAndConditions, AppCompatTextView tvWalletConsent) {
        this.root = root;
        this.btConsentAccept = btConsentAccept;
        this.acceptButton = btConsentAccept;
        this.cbConsent = cbConsent;
        this.ivToolbarLeftButton = ivToolbarLeftButton;
        this.lsvLanguage = lsvLanguage;
        this.consentButton = lsvLanguage;
        this.pbConsent = pbConsent;
        this.svConsent = svConsent;
        this.scrollView = svConsent;
        this.tvExit = tvExit;
        this.tvTermsAndConditions = tvTermsAndConditions;
        this.titleText = tvTermsAndConditions;
        this.tvWalletConsent = tvWalletConsent;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static WalletTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent set to false still lets the inflater use parent to build
        // layout params. The view is added by hand below only when asked.
        View view = inflater.inflate(R.layout.fragment_wallet_terms_and_conditions, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attachment, so if a view is missing, the exception is thrown after
        // the tree has already been added to parent.
        return bind(view);
    }

    public static WalletTermsBinding bind(View view) {
        // Each lookup returns null when no child carries that id, and a view of another type fails
        // at this assignment's cast. The check below turns the nulls into one clear error.
        AppCompatButton btConsentAccept = ViewBindings.findChildViewById(view, R.id.btConsentAccept);
        AppCompatCheckBox cbConsent = ViewBindings.findChildViewById(view, R.id.cbConsent);
        AppCompatImageView ivToolbarLeftButton = ViewBindings.findChildViewById(view, R.id.ivToolbarLeftButton);
        LanguageStripeView lsvLanguage = ViewBindings.findChildViewById(view, R.id.lsvLanguage);
        ProgressBar pbConsent = ViewBindings.findChildViewById(view, R.id.pbConsent);
        ScrollView svConsent = ViewBindings.findChildViewById(view, R.id.svConsent);
        AppCompatTextView tvExit = ViewBindings.findChildViewById(view, R.id.tvExit);
        AppCompatTextView tvTermsAndConditions = ViewBindings.findChildViewById(view, R.id.tvTermsAndConditions);
        AppCompatTextView tvWalletConsent = ViewBindings.findChildViewById(view, R.id.tvWalletConsent);
        // The chain is tested in declaration order and names only the first missing view. For
        // example, with both cbConsent and tvExit absent, missing is "cbConsent".
        String missing = btConsentAccept == null ? "btConsentAccept" : cbConsent == null ? "cbConsent" : ivToolbarLeftButton == null ? "ivToolbarLeftButton" : lsvLanguage == null ? "lsvLanguage" : pbConsent == null ? "pbConsent" : svConsent == null ? "svConsent" : tvExit == null ? "tvExit" : tvTermsAndConditions == null ? "tvTermsAndConditions" : tvWalletConsent == null ? "tvWalletConsent" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The root itself is not looked up: view is cast to ConstraintLayout, so a tree with a
        // different root type throws ClassCastException.
        return new WalletTermsBinding((ConstraintLayout) view, btConsentAccept, cbConsent, ivToolbarLeftButton, lsvLanguage, pbConsent, svConsent, tvExit, tvTermsAndConditions, tvWalletConsent);
    }

}
