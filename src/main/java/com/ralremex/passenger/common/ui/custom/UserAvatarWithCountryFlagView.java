/*
 * Compound view showing a user avatar, a name acronym and an optional country flag. The
 * constructor inflates view_user_avatar_with_country_flag, wraps its three child views in a
 * RecipientEmptyBinding, and throws a NullPointerException naming the first view ID it cannot
 * find. An optional size attribute resizes the avatar and scales the flag and acronym text in
 * proportion. setUserInfo writes the acronym and shows the flag only when a flag value is given;
 * setAvatar, setInitialsAndFlag and bind forward to it unchanged, and setUser forwards only for a
 * verified session.
 */
package com.ralremex.passenger.common.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.R;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch5.StyleableAttrs;
import app.ui.binding.RecipientEmptyBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;

public final class UserAvatarWithCountryFlagView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the inflated views; setUserInfo writes through its emptyTextView and emptyImageView
     * fields.
     */
    public final RecipientEmptyBinding binding;
    public final AppCompatImageView ivUserAvatar;

    public UserAvatarWithCountryFlagView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_user_avatar_with_country_flag, this, false);
        addView(rootView);
        // Each successful lookup moves missingId on to the next required view, so the exception
        // names the first view that was not found.
        int missingId = R.id.ivUserAvatar;
        AppCompatImageView ivUserAvatar = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(missingId, rootView);
        if (ivUserAvatar != null) {
            missingId = R.id.ivUserCountryFlag;
            AppCompatImageView ivUserCountryFlag = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(missingId, rootView);
            if (ivUserCountryFlag != null) {
                missingId = R.id.tvUserNameAcronym;
                TextView tvUserNameAcronym = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(missingId, rootView);
                if (tvUserNameAcronym != null) {
                    this.binding = new RecipientEmptyBinding((ConstraintLayout) rootView, ivUserAvatar, ivUserCountryFlag, tvUserNameAcronym, 0);
                    this.ivUserAvatar = ivUserAvatar;
                    if (attributeSet != null) {
                        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.UserAvatarWithCountryFlagView);
                        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026CountryFlagView\n        )");
                        // Avatar size in pixels from attribute index 0; 0, the unset default,
                        // keeps the layout's own sizes.
                        int size = typedArray.getDimensionPixelSize(0, 0);
                        if (size != 0) {
                            // Flag and acronym text are scaled relative to a 56px avatar
                            int referenceSize = 56;
                            ViewGroup.LayoutParams layoutParams = ivUserAvatar.getLayoutParams();
                            layoutParams.width = size;
                            layoutParams.height = size;
                            ViewGroup.LayoutParams layoutParams2 = ivUserCountryFlag.getLayoutParams();
                            // Integer division truncates: a 112px avatar gives a 112 * 16 / 56 =
                            // 32px flag and 36px text, while 100px gives a 28px flag and 32px
                            // text.
                            int size2 = (size * 16) / referenceSize;
                            layoutParams2.width = size2;
                            layoutParams2.height = size2;
                            // The scaled value is used as raw pixels.
                            tvUserNameAcronym.setTextSize(TypedValue.COMPLEX_UNIT_PX, (size * 18) / referenceSize);
                        }
                        typedArray.recycle();
                        return;
                    }
                    return;
                }
            }
        }
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(prefix + resourceName);
    }

    public final AppCompatImageView getIvUserAvatar() {
        return this.ivUserAvatar;
    }

    /**
     * The acronym is always written; a non-null num shows the flag with that value, and null hides
     * it, which clears a flag shown by an earlier call.
     */
    public final void setUserInfo(String nameAcronym, Integer num) {
        Intrinsics.checkNotNullParameter(nameAcronym, "nameAcronym");
        RecipientEmptyBinding recipientEmptyBinding = this.binding;
        recipientEmptyBinding.emptyTextView.setText(nameAcronym);
        AppCompatImageView ivUserCountryFlag = recipientEmptyBinding.emptyImageView;
        if (num != null) {
            Intrinsics.checkNotNullExpressionValue(ivUserCountryFlag, "ivUserCountryFlag");
            com.facebook.share.internal.d_2.i(ivUserCountryFlag, num);
            ViewUtilsKt.showView(ivUserCountryFlag);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(ivUserCountryFlag, "ivUserCountryFlag");
        ViewUtilsKt.hideView(ivUserCountryFlag);
    }

    // The callers' name for setUserInfo.
    public final void setAvatar(String nameAcronym, Integer num) {
        setUserInfo(nameAcronym, num);
    }

    // setUser(state) as the send-money screens call it: like SendMoneyObserver, only a
    // verified session updates the avatar (with the profile's acronym); other states leave it.
    public final void setUser(Object state) {
        if (state instanceof app.auth.session.LoggedInVerified) {
            setUserInfo(((app.auth.session.LoggedInVerified) state).userProfile.nameAcronym, null);
        }
    }

    // The receipt's and transfer confirmation's names for setUserInfo.
    public final void setInitialsAndFlag(String nameAcronym, Integer num) {
        setUserInfo(nameAcronym, num);
    }

    /**
     * Another forwarding entry point with the same contract as setUserInfo.
     */
    public final void bind(String nameAcronym, Integer num) {
        setUserInfo(nameAcronym, num);
    }
}
