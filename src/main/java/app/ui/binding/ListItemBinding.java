/*
 * Wraps one root view and one content view for several list-item layouts, with kind deciding how
 * getRoot casts them. The two static factories inflate a layout under a RecyclerView parent and
 * check its single required child. They return kind 0 for the progress footer and kind 9 for the
 * form selector radio button. Kind 7 is built by its own constructor and is the only kind whose
 * root comes from contentView instead of rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralremex.passenger.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound.
    public final int kind;
    public final View rootView;
    public final View contentView;
    // The content view under the name the adapters read.
    public final View secondaryView;

    public ListItemBinding(View view, View contentView, int i) {
        this.kind = i;
        this.rootView = view;
        this.contentView = contentView;
        this.secondaryView = contentView;
    }

    @Override
    public final View getRoot() {
        // Kinds 0 and 4 give a FrameLayout, 1 an AppCompatEditText, 2 an AppCompatImageView and 8
        // the uncast root. Every other kind, including 9 from inflateSelector, gives a
        // ConstraintLayout.
        int i = this.kind;
        if (i == 0) {
            return getFrameLayout();
        }
        if (i == 1) {
            return (AppCompatEditText) this.rootView;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i != 6) {
                            if (i == 7) {
                                return getConstraintLayout();
                            }
                            if (i == 8) {
                                return this.rootView;
                            }
                            return getConstraintLayout();
                        }
                        return getConstraintLayout();
                    }
                    return getConstraintLayout();
                }
                return getFrameLayout();
            }
            return getConstraintLayout();
        }
        return (AppCompatImageView) this.rootView;
    }

    public final FrameLayout getFrameLayout() {
        // Both branches cast rootView, so any kind whose root is not a FrameLayout throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                return (FrameLayout) this.rootView;
            default:
                return (FrameLayout) this.rootView;
        }
    }

    // Layout 7 keeps its ConstraintLayout in contentView rather than rootView.
    public final ConstraintLayout getConstraintLayout() {
        switch (this.kind) {
            case 3:
                return (ConstraintLayout) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            case 6:
                return (ConstraintLayout) this.rootView;
            case 7:
                // For kind 7, rootView holds a FrameLayout, so getRoot returns the
                // ConstraintLayout that was passed in as contentView.
                return (ConstraintLayout) this.contentView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    public static ListItemBinding inflateFooter(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        int i = R.id.pbFooter;
        // Passing recyclerView with attachToRoot false gives the item layout params from that
        // parent without adding it; the RecyclerView attaches the item itself.
        View inflate = layoutInflater.inflate(R.layout.item_progress_bar_footer, recyclerView, false);
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
        if (progressBar != null) {
            return new ListItemBinding((FrameLayout) inflate, progressBar, 0);
        }
        // Reached when pbFooter is absent; the message names that resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static ListItemBinding inflateSelector(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        int i = R.id.rbFormSelector;
        View inflate = layoutInflater.inflate(R.layout.view_common_form_list_selector, recyclerView, false);
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, i);
        if (radioButton != null) {
            // Kind 9 falls to getRoot's default branch, which casts this root as a
            // ConstraintLayout.
            return new ListItemBinding((ConstraintLayout) inflate, radioButton, 9);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The argument order matters: contentView comes first and is also the root that getRoot
     * returns for this kind.
     */
    public ListItemBinding(ConstraintLayout contentView, FrameLayout rootView) {
        this.kind = 7;
        this.contentView = contentView;
        this.rootView = rootView;
        this.secondaryView = contentView;
    }
}
