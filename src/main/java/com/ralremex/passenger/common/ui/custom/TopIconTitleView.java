/*
 * Compound view that inflates view_top_icon_title into itself and fills its icon and title from
 * XML attributes. The constructor finds the icon and the title view in the inflated layout and
 * throws a NullPointerException naming the missing ID when either is absent. When attributes are
 * supplied, index 1 gives the title text, with an empty string when unset, and index 0 gives an
 * icon that replaces the image only when present.
 */
package com.ralremex.passenger.common.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.R;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch5.StyleableAttrs;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui.util.UiUtils;
import app.util.reflect.StringAttributes;

public final class TopIconTitleView extends ConstraintLayout {
    public TopIconTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // this view's single child.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_top_icon_title, this, false);
        addView(rootView);
        // Tracks which ID to report; it starts as the icon ID and changes to the title ID only
        // after the icon was found.
        int missingId = R.id.ivViewIcon;
        AppCompatImageView ivViewIcon = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(missingId, rootView);
        if (ivViewIcon != null) {
            int id2 = R.id.tvViewTitle;
            TextView tvViewTitle = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(id2, rootView);
            if (tvViewTitle != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                if (attributeSet != null) {
                    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.TopIconTitleView);
                    Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026yleable.TopIconTitleView)");
                    String titleAttr = StringAttributes.getString(typedArray, 1);
                    if (titleAttr == null) {
                        titleAttr = "";
                    }
                    tvViewTitle.setText(titleAttr);
                    Drawable icon = UiUtils.getDrawableFromAttr(0, context, typedArray);
                    if (icon != null) {
                        ivViewIcon.setImageDrawable(icon);
                    }
                    // Reached only after both attributes are read, since the typed array cannot be
                    // used once recycled.
                    typedArray.recycle();
                    return;
                }
                // Without an attribute set, the icon and title stay as the layout defines them.
                return;
            }
            missingId = id2;
        }
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(prefix + resourceName);
    }
}
