package app.binding;

import android.widget.CheckBox;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.LanguageStripeView;

/**
 * Holds the views of fragment_consent that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 */
public final class ConsentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatButton btConsentAccept;
    public final CheckBox cbConsentAgree;
    public final CheckBox cbConsentMarketing;
    public final LanguageStripeView lsvLanguage;
    public final ProgressBar pbConsent;
    public final RecyclerView rvConsent;
    public final AppCompatTextView tvConsentExit;
    public final AppCompatTextView tvTermAndConditionHeader;
    /** The same view as btConsentAccept, under the name some callers read. */
    public final AppCompatButton btAccept;
    /** The same view as cbConsentMarketing, under the name some callers read. */
    public final CheckBox cbTermsAndConditions;
    /** The same view as cbConsentAgree, under the name some callers read. */
    public final CheckBox cbPrivateData;
    /** The same view as rvConsent, under the name some callers read. */
    public final RecyclerView consentList;

    public ConsentBinding(ConstraintLayout root, AppCompatButton btConsentAccept, CheckBox cbConsentAgree, CheckBox cbConsentMarketing, LanguageStripeView lsvLanguage, ProgressBar pbConsent, RecyclerView rvConsent, AppCompatTextView tvConsentExit, AppCompatTextView tvTermAndConditionHeader) {
        this.root = root;
        this.btConsentAccept = btConsentAccept;
        this.cbConsentAgree = cbConsentAgree;
        this.cbConsentMarketing = cbConsentMarketing;
        this.lsvLanguage = lsvLanguage;
        this.pbConsent = pbConsent;
        this.rvConsent = rvConsent;
        this.tvConsentExit = tvConsentExit;
        this.tvTermAndConditionHeader = tvTermAndConditionHeader;
        this.btAccept = btConsentAccept;
        this.cbTermsAndConditions = cbConsentMarketing;
        this.cbPrivateData = cbConsentAgree;
        this.consentList = rvConsent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
