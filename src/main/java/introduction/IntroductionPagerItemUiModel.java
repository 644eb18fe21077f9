/*
 * Value holder for one page of the sign-up introduction pager: an animation resource id, a title,
 * an optional subtitle and a page type. Equality, hashing and the text form use all four fields.
 */
package introduction;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.ui.signup.introduction.adapter.IntroductionPagerItemUiModel$Type;

public final class IntroductionPagerItemUiModel {
    public final int animationRes;
    public final String title;
    public final String subtitle;
    public final IntroductionPagerItemUiModel$Type type;

    public IntroductionPagerItemUiModel(int animationRes, String title, String subtitle, IntroductionPagerItemUiModel$Type type) {
        this.animationRes = animationRes;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntroductionPagerItemUiModel)) {
            return false;
        }
        IntroductionPagerItemUiModel introductionPagerItemUiModel = (IntroductionPagerItemUiModel) other;
        // animationRes is compared as an int and type by identity, which works because the type is
        // an enum; the strings use null-safe equality.
        if (this.animationRes != introductionPagerItemUiModel.animationRes || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, introductionPagerItemUiModel.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, introductionPagerItemUiModel.subtitle) || this.type != introductionPagerItemUiModel.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds animationRes, title, subtitle and type with a factor of 31 per step; a null
        // subtitle adds 0, while type.hashCode() is called directly, so type must be non-null.
        int titleHash = o1_2.b(this.title, this.animationRes * 31, 31);
        String subtitle = this.subtitle;
        return this.type.hashCode() + ((titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form "IntroductionPagerItemUiModel(animationRes=..., title=...,
        // subtitle=..., type=...)".
        StringBuilder sb = new StringBuilder("IntroductionPagerItemUiModel(animationRes=");
        sb.append(this.animationRes);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
