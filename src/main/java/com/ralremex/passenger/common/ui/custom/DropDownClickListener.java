/*
 * Opens an auto-complete text view's suggestion dropdown when a view is clicked. Case 0 and the
 * default case both null-check the stored view and call showDropDown, so every mode behaves the
 * same.
 */
package com.ralremex.passenger.common.ui.custom;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatAutoCompleteTextView dropDownView;

    public DropDownClickListener(AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, int mode) {
        this.mode = mode;
        this.dropDownView = appCompatAutoCompleteTextView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int unset = AppAutoCompleteText.DEFAULT_INT;
                // Throws at click time if the listener was built with a null view, before
                // showDropDown is reached.
                Intrinsics.checkNotNullParameter(this.dropDownView, "$this_run");
                this.dropDownView.showDropDown();
                break;
            default:
                int unset2 = AppAutoCompleteTextInputLayout.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.dropDownView, "$this_run");
                this.dropDownView.showDropDown();
                break;
        }
    }
}
