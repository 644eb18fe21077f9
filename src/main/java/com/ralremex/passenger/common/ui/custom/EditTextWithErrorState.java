/*
 * Edit text that adds an error drawable state while hasError is set, so state-aware backgrounds
 * and colors can show the error.
 */
package com.ralremex.passenger.common.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import states.DrawableStates;

public final class EditTextWithErrorState extends AppCompatEditText
{
    public boolean hasError;

    public final boolean getHasError()
    {
        return this.hasError;
    }

    public final void setHasError(boolean value)
    {
        hasError = value;
        // Rebuilding the drawable state calls onCreateDrawableState again, which is what makes the
        // change visible.
        this.refreshDrawableState();
    }

    public EditTextWithErrorState(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace)
    {
        // One extra slot for the error state
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        // The merge needs the slot reserved above; without that extra space the array may have no
        // room for the error state.
        if (this.hasError)
            View.mergeDrawableStates(drawableState, DrawableStates.errorState);

        return drawableState;
    }
}
