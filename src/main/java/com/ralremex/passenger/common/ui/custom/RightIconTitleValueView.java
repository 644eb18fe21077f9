/*
 * Row with a title, a value and an icon, bound in a DocumentItemBinding. The constructor requires
 * the icon, title and value views, then fills them from the OptionTitleValueView styleable when
 * attributes are given. Title and value are read straight from their text views, and the setters
 * write to those views but skip empty strings.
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

import app.dispatch5.StyleableAttrs;
import app.ui.binding.DocumentItemBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui.util.UiUtils;
import app.util.reflect.StringAttributes;

/**
 * Title and value view with an icon on the right
 */
public final class RightIconTitleValueView extends ConstraintLayout {

    public final DocumentItemBinding binding;

    /**
     * Set to "" in the constructor and never read; getTitle reads the text view instead.
     */
    public final String title;

    public final String getTitle() {
        return ((TextView) this.binding.useButton).getText().toString();
    }

    /**
     * Only the title TextView changes; getTitle reads the title back from it.
     */
    public final void setTitle(String value) {
        // An empty string leaves the current title unchanged, and a null value throws on its
        // length check.
        this.setTitleText(value);
    }

    private final void setTitleText(String value)
    {
        final DocumentItemBinding instance = this.binding;
        if (value.length() > 0) {
            ((TextView) instance.useButton).setText(value);
        }
    }

    public final String value;

    public final String getValue() {
        // Returns whatever the value text view shows, including text set from attributes or by
        // setValue.
        return ((TextView) this.binding.documentView).getText().toString();
    }

    /**
     * Only the value TextView changes; getValue reads the value back from it.
     */
    public final void setValue(String value) {
        // Same rule as setTitle: "" keeps the current value and null throws.
        setValueText(value);
    }

    private final void setValueText(String value)
    {
        final DocumentItemBinding instance = this.binding;
        if (value.length() > 0) {
            ((TextView) instance.documentView).setText(value);
        }
    }

    public RightIconTitleValueView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        title = "";
        value = "";
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Attached directly on inflate, so each lookup below searches from this view.
        layoutInflater.inflate(R.layout.view_right_icon_title_value, this);
        // id tracks the last lookup, so the exception names the first missing view, checked in the
        // order icon, title, value.
        int id = R.id.ivViewIcon;
        View view = ViewFragmentUtilsKt.findViewByIdRecursive(id, this);
        if (view != null) {
            AppCompatImageView c = (AppCompatImageView) view;
            id = R.id.tvViewTitle;
            view = ViewFragmentUtilsKt.findViewByIdRecursive(id, this);
            if (view != null) {
                TextView d = (TextView) view;
                id = R.id.tvViewValue;
                view = ViewFragmentUtilsKt.findViewByIdRecursive(id, this);
                if (view != null) {
                    TextView e = (TextView) view;
                    binding = new DocumentItemBinding(this, c, d, e, 3);
                    if (attrs != null) {
                        final TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.OptionTitleValueView);
                        // Index 1 is the title and index 2 the value, each defaulting to an empty
                        // string; unlike the setters, an empty attribute does clear the text.
                        String string = StringAttributes.getString(array, 1);
                        if (string == null) {
                            string = "";
                        }
                        d.setText(string);
                        string = StringAttributes.getString(array, 2);
                        if (string == null) {
                            string = "";
                        }
                        e.setText(string);
                        // Index 0 is an optional icon; the drawable is fetched before recycling,
                        // and the layout's own image stays when the icon is absent.
                        final Drawable drawableFromAttr = UiUtils.getDrawableFromAttr(0, context, array);
                        array.recycle();
                        if (drawableFromAttr != null) {
                            c.setImageDrawable(drawableFromAttr);
                        }
                    }
                    return;
                }
            }
        }
        final String resourceName = this.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
