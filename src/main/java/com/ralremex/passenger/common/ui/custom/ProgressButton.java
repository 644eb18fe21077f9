/*
 * Compound button that overlays a progress bar on an inner AppCompatButton, with both held in a
 * ContainerItemBinding. Click listeners and the enabled state set on the wrapper are forwarded to
 * the inner button, and setLoading shows or hides the progress bar.
 */
package com.ralremex.passenger.common.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.R;

import app.dispatch5.StyleableAttrs;
import app.ui.binding.ContainerItemBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui.util.UiUtils;
import app.ui2.ViewUtilsKt;
import app.util.reflect.StringAttributes;

/**
 * Button with a loading indicator
 */
public final class ProgressButton extends ConstraintLayout {

    public final ContainerItemBinding binding;

    /**
     * Forwards to the inner button, so the wrapper itself never gets the listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l)
    {
        ((AppCompatButton) binding.firstView).setOnClickListener(l);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);

        // Both the wrapper and the inner button are updated, so clicks and enabled styling stay in
        // step.
        final AppCompatButton appCompatButton = (AppCompatButton) binding.firstView;

        appCompatButton.setEnabled(enabled);
    }

    public ProgressButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Attached directly to this view on inflate, which is why the lookups below start from
        // this.
        LayoutInflater.from(context).inflate(R.layout.view_progress_button, this);

        int n = R.id.btProgressButton;

        View b = ViewFragmentUtilsKt.findViewByIdRecursive(n, this);

        // n tracks the id being looked up, so the exception at the end names the view that was not
        // found.
        if(b != null)
        {
            AppCompatButton c = (AppCompatButton) b;
            n = R.id.pbProgressLoading;
            b = ViewFragmentUtilsKt.findViewByIdRecursive(n, this);
            if (b != null)
            {
                ProgressBar d = (ProgressBar) b;
                this.binding = new ContainerItemBinding(this, c, d, 1);

                if (attrs != null)
                {
                    final TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.ProgressButton);
                    // Index 0 supplies an optional background and index 1 optional button text;
                    // each replaces the layout's default only when present.
                    final Drawable drawableFromAttr = UiUtils.getDrawableFromAttr(0, context, array);
                    if (drawableFromAttr != null)
                    {
                        c.setBackground(drawableFromAttr);
                    }
                    final String string = StringAttributes.getString(array, 1);
                    if (string != null)
                    {
                        c.setText(string);
                    }
                    array.recycle();

                }

                return;
            }
        }

        final String resourceName = this.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public boolean loading;

    public final void setLoading(boolean value)
    {
        loading = value;
        // Only visibility changes; the button stays enabled and clickable while loading unless
        // setEnabled(false) is also called.
        final ProgressBar progressBar = (ProgressBar) this.binding.secondView;
        ViewUtilsKt.setViewVisible((View)progressBar, value);
    }

    // The getter of the loading flag (Kotlin's isLoading).
    public final boolean isLoading() {
        return loading;
    }
}
