/*
 * Binds the empty-recipient-list layout: bind looks up two images and a text under a
 * ConstraintLayout root, returns kind 1, and throws if any of the three is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RecipientEmptyBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound.
    public final int kind;
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageView;
    public final TextView textView;
    // The second image and the text under the names the views and fragments use.
    public final AppCompatImageView emptyImageView;
    public final TextView emptyTextView;

    /**
     * firstImage is not stored; imageView and emptyImageView both hold secondImage, so either name
     * reaches the same view.
     */
    public RecipientEmptyBinding(ConstraintLayout constraintLayout, AppCompatImageView firstImage,
            AppCompatImageView secondImage, TextView textView, int i) {
        this.kind = i;
        this.rootView = constraintLayout;
        this.imageView = secondImage;
        this.textView = textView;
        this.emptyImageView = secondImage;
        this.emptyTextView = textView;
    }

    @Override
    public final View getRoot() {
        // The root is already typed ConstraintLayout, so every kind returns it without a check or
        // cast.
        return this.rootView;
    }

    public static RecipientEmptyBinding bind(View view) {
        // i tracks the id last looked up, so the thrown message names the first missing view. All
        // three views must be present, even though the constructor keeps only the second image and
        // the text.
        int i = R.id.ivRecipientListEmpty;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.ivRecipientListEmptyAdd;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView2 != null) {
                i = R.id.tvRecipientListEmpty;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new RecipientEmptyBinding((ConstraintLayout) view, appCompatImageView, appCompatImageView2, textView, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
