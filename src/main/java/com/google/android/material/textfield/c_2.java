package com.google.android.material.textfield;

/**
 * The shape of the text field's clear-text end-icon delegate
 * under the name FocusChangeHandler (mode 3) casts its target to. Material's own delegate is
 * package-private, so it cannot be reached from here: u() tells whether the icon should show,
 * t(show) shows or hides it.
 */
public abstract class c_2 {
    public abstract boolean u();

    public abstract void t(boolean show);

    /*
     * As app.dialog.ActionClickListener case 11 (the clear-text icon's click) uses it: e is the
     * field's EditText (null before the delegate is attached), q() refreshes the icon after the
     * text was cleared.
     */
    public android.widget.EditText e;

    public abstract void q();
}
