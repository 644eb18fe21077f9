package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.ProfileBinding;
import androidx.viewbinding.ViewBinding;

/**
 * One class serves several item layouts, and kind decides which cast b() applies. extraView is an
 * Object because kind 3 stores a ProfileBinding there, which is not a View.
 */
public final class DetailItemBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound.
    public final int kind;
    public final ViewGroup rootView;
    // The root under the name the address and consent callers read.
    public final ViewGroup root;
    public final View labelView;
    public final View subtitleView;
    public final View valueView;
    public final View groupView;
    public final View dividerView;
    public final View iconView;
    public final View imageView;
    public final Object extraView;
    public final View actionView;

    public DetailItemBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, View view5,
            View view6, View view7, View view8, View view9, int i) {
        this.kind = i;
        this.rootView = viewGroup;
        this.root = viewGroup;
        this.labelView = view;
        this.subtitleView = view2;
        this.valueView = view3;
        this.groupView = view4;
        this.dividerView = view5;
        this.iconView = view6;
        this.imageView = view7;
        this.dropdownInput = view7;
        this.extraView = view8;
        this.actionView = view9;
    }

    /**
     * Both branches cast rootView, so this works only when the root is a ConstraintLayout. Kind
     * 2's CardView root would throw ClassCastException here.
     */
    public ConstraintLayout getConstraintLayout() {
        int i = this.kind;
        return (i == 0 || i == 1) ? (ConstraintLayout) this.rootView : (ConstraintLayout) this.rootView;
    }

    /**
     * Kinds 0, 1 and 3 return the ConstraintLayout root, and kind 2 the CardView. Kind 4 returns
     * imageView instead of the root. Any other kind casts the root to LinearLayoutCompat.
     */
    @Override
    public final View getRoot() {
        int i = this.kind;
        if (i == 0) {
            return getConstraintLayout();
        }
        if (i == 1) {
            return getConstraintLayout();
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return (LinearLayoutCompat) this.rootView;
                }
                return this.imageView;
            }
            return getConstraintLayout();
        }
        return (CardView) this.rootView;
    }

    /**
     * Kind 1. iconView holds a Group and imageView the animation view, not what the field names
     * suggest.
     */
    public DetailItemBinding(ConstraintLayout root, AppCompatTextView groupText, AppCompatTextView labelText,
            AppCompatTextView valueText, AppCompatTextView dividerText, Group group,
            LottieAnimationView animationView, AppCompatImageView subtitleImage, AppCompatTextView extraText,
            AppCompatTextView actionText) {
        this.kind = 1;
        this.rootView = root;
        this.root = root;
        this.groupView = groupText;
        this.labelView = labelText;
        this.valueView = valueText;
        this.dividerView = dividerText;
        this.iconView = group;
        this.imageView = animationView;
        this.dropdownInput = animationView;
        this.subtitleView = subtitleImage;
        this.extraView = extraText;
        this.actionView = actionText;
    }

    /**
     * Kind 3, the quotation bottom sheet (BottomSheetQuotationView): subtitleView holds the continue
     * button, imageView the close image, valueView the arrow-up and iconView the line image of the
     * collapsed and expanded states, labelView the amount and actionView the description text, and
     * extraView a nested ProfileBinding (the rate section) rather than a view.
     */
    public DetailItemBinding(ConstraintLayout root, AppCompatButton button, ConstraintLayout dividerLayout,
            ConstraintLayout iconLayout, AppCompatImageView closeImage, AppCompatImageView valueImage,
            AppCompatImageView image, ProfileBinding profileBinding, AppCompatTextView amountText,
            AppCompatTextView actionText) {
        this.kind = 3;
        this.rootView = root;
        this.root = root;
        this.subtitleView = button;
        this.dividerView = dividerLayout;
        this.groupView = iconLayout;
        this.imageView = closeImage;
        this.dropdownInput = closeImage;
        this.valueView = valueImage;
        this.iconView = image;
        this.extraView = profileBinding;
        this.labelView = amountText;
        this.actionView = actionText;
    }

    /**
     * Kind 2. The root is a CardView, so use b() rather than getConstraintLayout. labelView holds
     * the Group.
     */
    public DetailItemBinding(CardView root, Group group, AppCompatImageView subtitleImage,
            AppCompatImageView valueImage, AppCompatImageView dividerImage, AppCompatImageView iconImage,
            AppCompatTextView groupText, AppCompatTextView imageText, AppCompatTextView extraText,
            AppCompatTextView actionText) {
        this.kind = 2;
        this.rootView = root;
        this.root = root;
        // Each view in the field the nationality row's binder (WalletItemAdapter case 2) reads it from:
        // the flag image, the description and detail texts, the detail group.
        this.labelView = groupText;
        this.subtitleView = group;
        this.valueView = valueImage;
        this.dividerView = dividerImage;
        this.iconView = imageText;
        this.groupView = iconImage;
        this.imageView = subtitleImage;
        this.dropdownInput = subtitleImage;
        this.extraView = extraText;
        this.actionView = actionText;
    }
    // The Thai address sub-form's province dropdown (imageView) under the name the keyboard listener reads.
    public Object dropdownInput;
}
