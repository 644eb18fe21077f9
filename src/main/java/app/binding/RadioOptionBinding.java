/*
 * Holds a radio button and its text label beside a variant code under a ConstraintLayout root. The
 * constructor stores the views it is handed, and getRoot returns that root for the ViewBinding
 * contract.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioOptionBinding implements androidx.viewbinding.ViewBinding {

    // 版型代號
    public final int variant;
    public final ConstraintLayout root;

    public final RadioButton radioButton;
    public final AppCompatTextView label;

    public RadioOptionBinding(ConstraintLayout root, RadioButton radioButton, AppCompatTextView label, int variant) {
        this.variant = variant;
        this.root = root;
        this.radioButton = radioButton;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
