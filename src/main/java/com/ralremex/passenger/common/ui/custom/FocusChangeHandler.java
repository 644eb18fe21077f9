/*
 * Reacts to focus changes, with behaviour chosen by the mode given at construction and the target
 * cast to the type that mode expects. Modes 0 and 1 pass a context, either the stored Context or
 * the fragment's required context, together with the view to q_2.u, and only when focus is lost.
 * Mode 2 hides the soft keyboard once none of a group of EditTexts still holds focus. Mode 3 and
 * any higher mode hand the change to the stored c_2 or h_2 object. A non-null target of the wrong
 * type for its mode throws ClassCastException on the first focus change.
 */
package com.ralremex.passenger.common.ui.custom;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.ralremex.passenger.ui.common.enterphone.EnterPhoneFragment;
import com.google.android.gms.internal.mlkit_common.q_2;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * 0 expects a Context, 1 an EnterPhoneFragment, 2 an EditText array, 3 a c_2 and any other
     * value an h_2.
     */
    public final int mode;
    public final Object target;

    public FocusChangeHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.target;
                int defaultInt = AppSearchInput.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(context, "$context");
                // Only losing focus triggers the call; gaining focus does nothing.
                if (!hasFocus) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    q_2.u(context, view);
                    break;
                }
                break;
            case 1:
                EnterPhoneFragment enterPhoneFragment = (EnterPhoneFragment) this.target;
                int defaultIndex = EnterPhoneFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(enterPhoneFragment, "this$0");
                if (!hasFocus) {
                    // requireContext throws when the fragment is not attached to a context, so a
                    // focus loss after detaching fails here.
                    Context contextRequireContext = enterPhoneFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    q_2.u(contextRequireContext, view);
                    break;
                }
                break;
            case 2:
                EditText[] editTextArr = (EditText[]) this.target;
                int length = editTextArr.length;
                int index = 0;
                // Hide the keyboard only when none of the fields has focus
                while (true) {
                    if (index < length) {
                        if (editTextArr[index].hasFocus()) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        // Reached only after the loop checks every field without finding focus;
                        // with an empty array it is reached at once, and nothing is hidden if the
                        // system service is unavailable.
                        InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        break;
                    }
                }
                break;
            case 3:
                com.google.android.material.textfield.c_2 endIconDelegate = (com.google.android.material.textfield.c_2) this.target;
                endIconDelegate.t(endIconDelegate.u());
                break;
            default:
                com.google.android.material.textfield.h_2 dropdownDelegate = (com.google.android.material.textfield.h_2) this.target;
                // The new focus state is stored in i before q() runs, and the two extra steps
                // below run only when focus is lost.
                dropdownDelegate.i = hasFocus;
                dropdownDelegate.q();
                if (!hasFocus) {
                    dropdownDelegate.t(false);
                    dropdownDelegate.j = false;
                    break;
                }
                break;
        }
    }
}
