package app.binding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.LanguageStripeView;

/**
 * Holds the views of fragment_data_privacy that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 */
public final class DataPrivacyBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatButton btSubmitConsent;
    public final LanguageStripeView lsvLanguage;
    public final ProgressBar pbDataPrivacy;
    public final RecyclerView rvDataPrivacy;
    public final AppCompatTextView tvDataPrivacyHeader;

    public DataPrivacyBinding(ConstraintLayout root, AppCompatButton btSubmitConsent, LanguageStripeView lsvLanguage, ProgressBar pbDataPrivacy, RecyclerView rvDataPrivacy, AppCompatTextView tvDataPrivacyHeader) {
        this.root = root;
        this.btSubmitConsent = btSubmitConsent;
        this.lsvLanguage = lsvLanguage;
        this.pbDataPrivacy = pbDataPrivacy;
        this.rvDataPrivacy = rvDataPrivacy;
        this.tvDataPrivacyHeader = tvDataPrivacyHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
