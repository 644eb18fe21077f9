/*
 * A row with an icon, a title and an optional separator line. The constructor inflates the layout,
 * looks up the three views, and throws with the name of the first ID it cannot find. When XML
 * attributes are present, it pushes the title, icon and separator flag through the public setters.
 * Each setter keeps its value in a field for the getter and updates the bound view right away.
 */
package com.ralremex.passenger.ui.custom;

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

import app.ui2.ViewUtilsKt;

import app.ui.binding.DocumentItemBinding;

import app.di.AttributeIds;

import app.ui.util.UiUtils;

import app.util.reflect.StringAttributes;

import app.ui.input.ViewFragmentUtilsKt;

public final class IconTitleView extends ConstraintLayout {
    public final DocumentItemBinding binding;
    public Drawable iconDrawable;
    public boolean showSeparator;
    public String title;

    public IconTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field defaults to true, matching the attribute default. Without attributes the
        // setter is never called, so the separator keeps the visibility the layout gives it.
        this.showSeparator = true;
        View roots = LayoutInflater.from(context).inflate(R.layout.view_icon_title, this, false);
        addView(roots);
        // i holds the last ID searched for, so the exception below names the view that was
        // missing.
        int i = R.id.ivIconTitleIcon;
        AppCompatImageView iconImage = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(i, roots);
        if (iconImage != null) {
            i = R.id.tvIconTitleTitle;
            TextView titleText = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(i, roots);
            if (titleText != null) {
                i = R.id.vIconTitleSeparator;
                View separatorView = ViewFragmentUtilsKt.findViewByIdRecursive(i, roots);
                if (separatorView != null) {
                    // The binding's field names don't match their contents. As the setters read
                    // them, redoButton holds the icon, useButton the title and documentView the
                    // separator.
                    this.binding = new DocumentItemBinding((ConstraintLayout) roots, iconImage, titleText, separatorView, 10);
                    if (attrs != null) {
                        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.buttonAttrs);
                        // Attribute index 2 is the title, 0 the icon and 1 the separator flag,
                        // which defaults to true when absent.
                        setTitle(StringAttributes.getStringAttribute(typedArray, 2));
                        setIconDrawable(UiUtils.getDrawableFromAttr(0, context, typedArray));
                        setShowSeparator(typedArray.getBoolean(1, true));
                        // Recycled after all three reads, since the array must not be used
                        // afterwards.
                        typedArray.recycle();
                        return;
                    }
                    return;
                }
            }
        }
        String name = roots.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final Drawable getIconDrawable() {
        return this.iconDrawable;
    }

    public final boolean getShowSeparator() {
        return this.showSeparator;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setIconDrawable(Drawable value) {
        this.iconDrawable = value;
        ((AppCompatImageView) this.binding.redoButton).setImageDrawable(value);
    }

    /**
     * setViewVisible shows or hides the separator according to the flag, and the field keeps the
     * same value for getShowSeparator.
     */
    public final void setShowSeparator(boolean value) {
        this.showSeparator = value;
        View view = (View) this.binding.documentView;
        ViewUtilsKt.setViewVisible(view, value);
    }

    public final void setTitle(String value) {
        this.title = value;
        ((TextView) this.binding.useButton).setText(value);
    }
}
