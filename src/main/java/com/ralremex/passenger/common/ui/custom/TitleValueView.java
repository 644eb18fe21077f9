/*
 * Side-by-side title and value text views aligned by a barrier, bound in a DocumentItemBinding.
 * The constructor inflates the layout, requires the barrier and both text views, and applies bold
 * text, title, value and title color from XML attributes. The setters write to the text views and
 * skip empty strings, while getColor, getTitle and getValue return fields fixed in the
 * constructor.
 */
package com.ralremex.passenger.common.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.R;

import app.dispatch5.StyleableAttrs;
import app.ui.binding.DocumentItemBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.util.reflect.StringAttributes;

/**
 * Title and value shown side by side
 */
public final class TitleValueView extends ConstraintLayout
{
    public final int color;

    /**
     * Returns the primary color captured at construction; neither setColor nor the color attribute
     * changes it.
     */
    public final int getColor()
    {
        return this.color;
    }

    public final void setColor(int value)
    {
        // Changes only the title text view's color; the value text keeps its own color.
        this.setTitleTextColor(value);
    }

    private void setTitleTextColor(int value)
    {

        final DocumentItemBinding instance = this.binding;

        ((TextView) instance.useButton).setTextColor(value);

    }

    private final String title;

    /**
     * Always "", because the field is never assigned after construction; the title text view holds
     * what is shown.
     */
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        this.setTitleText(value);
    }

    private final void setTitleText(String value)
    {
        final DocumentItemBinding instance = this.binding;
        // An empty string leaves the title as it is, and null throws on the length check.
        if (value.length() > 0) {
            ((TextView) instance.useButton).setText(value);
        }
    }

    private final String value;
    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.setValueText(value);
    }

    private void setValueText(String value)
    {
        final DocumentItemBinding instance = this.binding;
        // Same empty and null handling as the title setter, applied to the value text view.
        if (value.length() > 0) {
            ((TextView) instance.documentView).setText(value);
        }
    }

    public final DocumentItemBinding binding;

    public TitleValueView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        title = "";
        value = "";

        color = getResources().getColor(R.color.colorPrimary, null);

        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without attaching, then added as a child; the lookups below start from the
        // inflated root.
        final View rootView = layoutInflater.inflate(R.layout.view_common_title_value, this, false);
        this.addView(rootView);

        // n tracks the id being looked up, so the exception names the first missing view, checked
        // in the order barrier, title, value.
        int n = R.id.bViewOnly;
        View b = ViewFragmentUtilsKt.findViewByIdRecursive(n, rootView);

        if(b != null)
        {
            Barrier c = (Barrier) b;
            n = R.id.tvViewOnlyTitle;
            b = ViewFragmentUtilsKt.findViewByIdRecursive(n, rootView);
            if (b != null)
            {
                TextView d = (TextView) b;
                n = R.id.tvViewOnlyValue;
                b = ViewFragmentUtilsKt.findViewByIdRecursive(n, rootView);
                if (b != null)
                {
                    TextView v = (TextView) b;
                    binding = new DocumentItemBinding((ConstraintLayout)rootView, c, d, v, 2);

                    if (attrs != null)
                    {
                        final TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.TitleValueView);

                        // Boolean index 0 makes both texts bold; it runs before the color below,
                        // so the text appearance does not reset that color.
                        if (array.getBoolean(0, false))
                        {
                            d.setTextAppearance(R.style.AppTextView_Bold700);
                            v.setTextAppearance(R.style.AppTextView_Bold700);
                        }

                        String string = StringAttributes.getString(array, 1);

                        if (string == null) {
                            string = "";
                        }
                        d.setText(string);
                        string = StringAttributes.getString(array, 3);
                        if (string == null) {
                            string = "";
                        }
                        v.setText(string);

                        // Index 2 colors only the title and falls back to the primary color;
                        // indexes 1 and 3 hold the title and value text.
                        int colorId = array.getColor(2, array.getResources().getColor(R.color.colorPrimary, null));

                        d.setTextColor(colorId);
                        array.recycle();

                    }

                    return;
                }
            }
        }

        final String resourceName = rootView.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
