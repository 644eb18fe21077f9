package com.google.android.material.textfield;

/**
 * The shape of the text field's password-toggle end-icon delegate
 * under the name app.dialog.ActionClickListener (its last case, the icon's click) casts its target
 * to. Material's own delegate is package-private: f is the field's EditText (null before the
 * delegate is attached), q() refreshes the icon after the masking changed.
 */
public abstract class r_2 {
    public android.widget.EditText f;

    public abstract void q();
}
