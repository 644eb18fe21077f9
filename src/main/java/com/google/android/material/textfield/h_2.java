package com.google.android.material.textfield;

/**
 * The shape of the text field's dropdown end-icon delegate under
 * the name FocusChangeHandler (modes above 3) casts its target to. Material's own delegate is
 * package-private: i holds whether the icon is checked, j whether the popup must be rebuilt, q()
 * refreshes the icon's checked state and t(checked) sets it.
 */
public abstract class h_2 {
    public boolean i;
    public boolean j;

    public abstract void q();

    public abstract void t(boolean checked);

    /** Opens or closes the dropdown (app.dialog.ActionClickListener case 12, the icon's click). */
    public abstract void u();
}
