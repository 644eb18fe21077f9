/*
 * Text view implementing Validatable that colors its text by validity: red when invalid, and its
 * original color when valid or unset.
 */
package com.ralremex.passenger.common.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ralremex.passenger.R;

import app.validation.Validatable;
import kotlin.Unit;

/**
 * Text view that turns red when marked invalid
 */
public final class AppTextView extends AppCompatTextView implements Validatable
{
    /**
     * Initialized after the superclass constructor returns, so it holds the text color already set
     * from XML attributes.
     */
    public final int defaultColor = this.getCurrentTextColor();

    public AppTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public Boolean valid;

    @Override
    public final Boolean isValid() {
        return this.valid;
    }

    @Override
    public void setValid(Boolean value)
    {
        this.valid = value;

        Unit u = null;

        Boolean v = value;
        // Null is stored and falls through to the default color below; true or false goes through
        // the private overload.
        if (v != null)
        {
            final boolean b = v;
            setValid(b);
            u = Unit.INSTANCE;
        }

        if (u == null)
            this.setTextColor(this.defaultColor);

    }

    private final void setValid(boolean valid)
    {

        if (valid)
            this.setTextColor(this.defaultColor);
        else
            this.setTextColor(ContextCompat.getColor(this.getContext(), R.color.red_alizarin));

    }
}
