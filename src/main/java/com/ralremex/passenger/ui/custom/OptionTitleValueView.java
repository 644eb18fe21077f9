/*
 * Shows a row with an icon, a title and a value, configured from layout attributes and updated
 * through setters. The constructor inflates the row, finds the three views, builds the binding and
 * fills the title, value and icon from attribute indexes 1, 2 and 0. The title and value getters
 * read back the displayed text. At runtime the value line can also take a start-side icon and a
 * text color.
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

import app.binding.TwoLineItemBinding;

import app.ui.input.ViewFragmentUtilsKt;

import app.ui.util.UiUtils;

import app.di.AttributeIds;

import app.util.reflect.StringAttributes;

public final class OptionTitleValueView extends ConstraintLayout {

    public final TwoLineItemBinding binding;
    public final String title;
    public final String value;

    public OptionTitleValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.title = "";
        this.value = "";

        LayoutInflater from = LayoutInflater.from(context);
        View it = from.inflate(R.layout.view_option_title_value, this, false);
        addView(it);

        // i holds the ID being looked up, so a failed lookup reports the first missing view below.
        int i = R.id.ivViewOptionIcon;
        AppCompatImageView imageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(i, it);
        if (imageView != null) {
            i = R.id.tvViewOptionTitle;
            TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(i, it);
            if (textView != null) {
                i = R.id.tvViewOptionValue;
                TextView textView2 = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(i, it);
                if (textView2 != null) {
                    this.binding = new TwoLineItemBinding((ConstraintLayout) it, imageView, textView, textView2, 1);
                    
                    if (attrs != null) {
                        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, AttributeIds.OptionTitleValueView);
                        
                        String string = StringAttributes.getString(obtainStyledAttributes, 1);
                        textView.setText(string != null ? string : "");

                        String string2 = StringAttributes.getString(obtainStyledAttributes, 2);
                        textView2.setText(string2 != null ? string2 : "");

                        // The icon is replaced only when the attribute resolves to a drawable, so
                        // otherwise the layout's own image stays.
                        Drawable drawableFromAttr = UiUtils.getDrawableFromAttr(0, context, obtainStyledAttributes);
                        if (drawableFromAttr != null) {
                            imageView.setImageDrawable(drawableFromAttr);
                        }
                        obtainStyledAttributes.recycle();
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = it.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final String getTitle() {
        return binding.titleView.getText().toString();
    }

    public final void setTitle(String value) {
        setTitleText(value);
    }

    public final String getValue() {
        return binding.valueView.getText().toString();
    }

    public final void setValue(String value) {
        setValueText(value);
    }

    public final int getValueIcon() {
        return 0;
    }

    public final void setValueIcon(int iconResId) {
        setValueIconResId(iconResId);
    }

    public final int getValueTextColor() {
        return 0;
    }

    /**
     * Takes a resolved color value, not a color resource ID, because TextView.setTextColor(int)
     * reads its argument as a color. An R.color ID passed here would be shown as some arbitrary
     * color.
     */
    public final void setValueTextColor(int textColor) {
        binding.valueView.setTextColor(textColor);
    }
    
    private final void setTitleText(String text) {
        if (text.length() > 0) {
            binding.titleView.setText(text);
        }
    }

    /**
     * Empty input is ignored, so setValue cannot clear the value, and null throws a
     * NullPointerException at length().
     */
    private final void setValueText(String text) {
        if (text.length() > 0) {
            binding.valueView.setText(text);
        }
    }

    private final void setValueIconResId(int iconResId) {
        // Puts the drawable on the start side of the value text (the left in left-to-right
        // layouts) at its intrinsic size. An ID of 0 removes it, and the top, end and bottom
        // drawables are always cleared.
        binding.valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0);
    }
}
