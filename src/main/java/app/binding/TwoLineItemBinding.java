/*
 * Holds an icon with title and subtitle texts and a variant code under a ConstraintLayout root,
 * all filled through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoLineItemBinding implements androidx.viewbinding.ViewBinding {

    // 版型代號
    public final int variant;
    public final ConstraintLayout root;

    public final AppCompatImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    // The title and value texts under the names the option views read.
    public final TextView titleView;
    public final TextView valueView;

    public TwoLineItemBinding(
            ConstraintLayout root,
            AppCompatImageView icon,
            TextView titleText,
            TextView subtitleText,
            int variant
    ) {
        this.variant = variant;
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // titleView and valueView are the same TextView objects as titleText and subtitleText, so
        // text set through one name shows through the other.
        this.titleView = titleText;
        this.valueView = subtitleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
