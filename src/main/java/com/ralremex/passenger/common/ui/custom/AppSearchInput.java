/*
 * Search field whose inflated layout root is itself the edit text, hosted in a FrameLayout. The
 * constructor applies an optional hint from XML attributes, then calls ViewStyler.apply with
 * argument 3 and installs a focus change handler built from the context.
 */
package com.ralremex.passenger.common.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralremex.passenger.R;
import com.google.android.play.core.assetpacks.ViewStyler;

import app.dispatch5.StyleableAttrs;
import app.util.reflect.StringAttributes;

/**
 * Search text field with a hint taken from its attributes
 */
public final class AppSearchInput extends FrameLayout
{
    public static final int DEFAULT_INT = 0;

    public final AppCompatEditText etAppSearchInput;

    public final AppCompatEditText getEtAppSearchInput() {
        return this.etAppSearchInput;
    }

    public AppSearchInput(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Not attached on inflate, then added as a child; the root is cast directly to
        // AppCompatEditText, so the layout's root must be that type.
        final View inflate = layoutInflater.inflate(R.layout.view_app_search_input, this, false);
        addView(inflate);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        else {
            AppCompatEditText etAppSearchInput = (AppCompatEditText)inflate;
            this.etAppSearchInput = etAppSearchInput;

            if (attrs != null)
            {
                TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.AppSearchInput);
                // The hint is index 0 of the styleable and defaults to an empty string; it is read
                // before the array is recycled.
                String string = StringAttributes.getString(array, 0);
                array.recycle();
                if (string == null) {
                    string = "";
                }
                (this.etAppSearchInput).setHint(string);
            }

            ViewStyler.apply(etAppSearchInput, 3);

            (etAppSearchInput).setOnFocusChangeListener(new FocusChangeHandler(context, 0));
        }
    }
}
