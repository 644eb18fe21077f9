package com.google.android.material.textfield;

/**
 * Added (not in the first commit): the shape of the text field's clear-text end-icon delegate
 * under the name FocusChangeHandler (mode 3) casts its target to. Material's own delegate is
 * package-private, so it cannot be reached from here: u() tells whether the icon should show,
 * t(show) shows or hides it.
 */
public abstract class c_2 {
    public abstract boolean u();

    public abstract void t(boolean show);
}
