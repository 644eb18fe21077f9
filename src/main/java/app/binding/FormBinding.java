/*
 * Holds the views of the recipient form as final fields. The constructor only stores what it is
 * given and does no lookup, and getRoot hands back root.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;

/**
 * Binding of fragment_add_recipient, the recipient form shared by the add and edit screens (built
 * by BaseRecipientFragment.createViewBinding). The root is passed twice, as root and rootLayout.
 */
public final class FormBinding implements ViewBinding {

    public final ConstraintLayout root;
    /** The recipient type drop-down (aactilAddRecipientType). */
    public final AppAutoCompleteTextInputLayout recipientTypeInput;
    /** atAddRecipient */
    public final AppToolbar toolbar;
    /**
     * A separate reference from root; getRoot returns root, never this field.
     */
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group, which sets the visibility of its referenced views together.
     */
    public final Group gAddRecipientType;
    public final AppCompatImageView ivAddRecipientCountryFlag;
    /** The save button (pbAddRecipientSave). */
    public final ProgressButton submitButton;
    public final ScrollView svAddRecipient;
    public final TextView tvAddRecipientCountryCurrency;

    /**
     * The two ConstraintLayout arguments come first and fourth; because they share a type, a wrong
     * order still compiles.
     */
    public FormBinding(ConstraintLayout root, AppAutoCompleteTextInputLayout recipientTypeInput, AppToolbar toolbar,
            ConstraintLayout rootLayout, Group gAddRecipientType, AppCompatImageView ivAddRecipientCountryFlag,
            ProgressButton submitButton, ScrollView svAddRecipient, TextView tvAddRecipientCountryCurrency) {
        this.root = root;
        this.recipientTypeInput = recipientTypeInput;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.gAddRecipientType = gAddRecipientType;
        this.ivAddRecipientCountryFlag = ivAddRecipientCountryFlag;
        this.submitButton = submitButton;
        this.svAddRecipient = svAddRecipient;
        this.tvAddRecipientCountryCurrency = tvAddRecipientCountryCurrency;
    }

    /**
     * Declared to return View rather than ConstraintLayout, so callers of getRoot get a View and
     * must cast it to use ConstraintLayout methods; the root field keeps the exact type.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
