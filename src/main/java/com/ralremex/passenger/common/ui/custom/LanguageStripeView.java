/*
 * Horizontal stripe with two language text views separated by a divider view, all bound in a
 * DocumentItemBinding. The constructor checks that all three views exist. When XML attributes are
 * given, it sets both labels, picks one of two text color selectors and installs click listeners
 * carrying index 0 or 1. setActiveButton enables both text views and disables the one matching the
 * given language; the onLanguageChanged callback is only stored and read here.
 */
package com.ralremex.passenger.common.ui.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleObserver;

import com.ralremex.passenger.R;

import app.dispatch5.StyleableAttrs;
import app.ui.binding.DocumentItemBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Two way toggle for switching between languages
 */
public final class LanguageStripeView extends LinearLayout implements LifecycleObserver
{
    public static final int DEFAULT_INT = 0;

    public final DocumentItemBinding binding;
    public final Function1 getOnLanguageChanged() {
        return this.onLanguageChanged;
    }

    public final void setOnLanguageChanged(Function1 value) {
        this.onLanguageChanged = value;
    }

    public LanguageStripeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without attaching, added as a child, and then searched from the inflated root
        // rather than from this view.
        final View rootView = layoutInflater.inflate(R.layout.view_select_language, this, false);
        this.addView(rootView);
        // n always holds the id of the last lookup, so the exception at the end names whichever
        // view was missing.
        int n = R.id.consentToolbarDivider;
        View useButton = ViewFragmentUtilsKt.findViewByIdRecursive(n, rootView);
        if (useButton != null)
        {
            View b = useButton;
            n = R.id.tvFirstLanguageSelected;
            useButton = ViewFragmentUtilsKt.findViewByIdRecursive(n, rootView);
            if (useButton != null) {
                AppCompatTextView c = (AppCompatTextView) useButton;
                n = R.id.tvSecondLanguageSelected;
                useButton = ViewFragmentUtilsKt.findViewByIdRecursive(n, rootView);
                if (useButton != null) {
                    AppCompatTextView d = (AppCompatTextView) useButton;
                    this.binding = new DocumentItemBinding((LinearLayout)rootView, b, c, d, 4);
                    if (attrs != null) {
                        final TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.LanguageStripeView);
                        // Index 0 must be a text array of at least two entries, first label then
                        // second; a missing attribute or a shorter array fails here.
                        final CharSequence[] textArray = array.getTextArray(0);
                        c.setText(textArray[0]);
                        d.setText(textArray[1]);
                        ColorStateList colorStateList = null;
                        // Index 1 defaults to 0, so only an explicit 1 chooses the white selector;
                        // both text views always share one selector.
                        final int integer = array.getInteger(1, 0);

                        // Attribute value 1 selects the white text colors
                        if (integer == 1)
                        {
                            colorStateList = array.getResources().getColorStateList(R.color.text_consent_languages_selector_white, null);
                        }
                        else
                        {
                            colorStateList = array.getResources().getColorStateList(R.color.text_consent_languages_selector, null);
                        }

                        c.setTextColor(colorStateList);
                        d.setTextColor(colorStateList);
                        array.recycle();
                        // Listeners are attached only when attributes are present, so a view built
                        // without attributes has no click handling.
                        c.setOnClickListener(new LanguageButtonClickListener(this, 0));
                        d.setOnClickListener(new LanguageButtonClickListener(this, 1));
                    }
                    // Both views start enabled; setActiveButton later disables one of them.
                    ViewUtilsKt.enableView(c);
                    ViewUtilsKt.enableView(d);
                    return;
                }
            }
        }
        final String resourceName = rootView.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public Function1 onLanguageChanged;

    /**
     * @param  language
     * Use language string to determine which button gets to be enabled
     */
    public final void setActiveButton(String language)
    {
        final DocumentItemBinding instance = this.binding;
        AppCompatTextView appCompatTextView = (AppCompatTextView) instance.useButton;
        ViewUtilsKt.enableView((View)appCompatTextView);
        appCompatTextView = (AppCompatTextView) instance.documentView;
        ViewUtilsKt.enableView((View)appCompatTextView);
        // "th" disables useButton, and any other value, including null, disables documentView, so
        // exactly one of the two is disabled after each call.
        if ("th".equals(language)) {
            appCompatTextView = (AppCompatTextView) instance.useButton;
            ViewUtilsKt.disableView((View)appCompatTextView);
        }
        else {
            appCompatTextView = (AppCompatTextView) instance.documentView;
            ViewUtilsKt.disableView((View)appCompatTextView);
        }
    }
}
