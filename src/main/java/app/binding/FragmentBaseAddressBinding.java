package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;
import app.ui.binding.DocumentItemBinding;

/**
 * Binding of fragment_base_address (BaseAddressFragment builds it in createViewBinding). The form
 * block (lBaseAddressForm) is a DocumentItemBinding of kind 6: country, foreign sub-form, Thai
 * sub-form. The Kotlin screens read the views as form / sameAsCurrentCheckBox / nextButton /
 * btBaseAddressNext / titleView, the Java consumers as documentItem / sameAddressCheckBox: each pair
 * holds the same view.
 */
public final class FragmentBaseAddressBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar toolbar;
    public final OneDocKycBottomBar bottomBar;
    public final Button nextButton;
    public final Button btBaseAddressNext;
    public final CheckBox sameAsCurrentCheckBox;
    public final CheckBox sameAddressCheckBox;
    public final DocumentItemBinding form;
    public final DocumentItemBinding documentItem;
    public final DocumentItemBinding lBaseAddressForm;
    public final AppCompatTextView titleView;
    public final AppCompatTextView tvSubtitle;

    public FragmentBaseAddressBinding(ConstraintLayout root, AppToolbar toolbar, OneDocKycBottomBar bottomBar, Button nextButton, CheckBox sameAsCurrentCheckBox, DocumentItemBinding form, AppCompatTextView titleView) {
        this.root = root;
        this.toolbar = toolbar;
        this.bottomBar = bottomBar;
        this.nextButton = nextButton;
        this.btBaseAddressNext = nextButton;
        this.sameAsCurrentCheckBox = sameAsCurrentCheckBox;
        this.sameAddressCheckBox = sameAsCurrentCheckBox;
        this.form = form;
        this.documentItem = form;
        this.lBaseAddressForm = form;
        this.titleView = titleView;
        this.tvSubtitle = root.findViewById(R.id.tvBaseAddressSmallHeader);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
