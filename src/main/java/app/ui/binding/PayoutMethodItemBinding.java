package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for the two payout-method rows: kind 1 is the bottom-sheet row (icon, radio
 * button, title, description), kind 0 the currency row (type icon, currency radio button, currency
 * text, type text). The named fields are the same four views under the names each row uses.
 */
public final class PayoutMethodItemBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;

    public final AppCompatImageView icon;
    public final RadioButton radioButton;
    public final AppCompatTextView title;
    public final AppCompatTextView description;

    public final AppCompatImageView ivPayoutMethodType;
    public final RadioButton rCurrency;
    public final AppCompatTextView tvPayoutMethodCurrency;
    public final AppCompatTextView tvPayoutMethodType;

    public PayoutMethodItemBinding(ConstraintLayout root, AppCompatImageView icon, RadioButton radioButton,
            AppCompatTextView first, AppCompatTextView second, int kind) {
        this.kind = kind;
        this.root = root;
        this.icon = icon;
        this.radioButton = radioButton;
        this.title = first;
        this.description = second;
        this.ivPayoutMethodType = icon;
        this.rCurrency = radioButton;
        this.tvPayoutMethodCurrency = first;
        this.tvPayoutMethodType = second;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
