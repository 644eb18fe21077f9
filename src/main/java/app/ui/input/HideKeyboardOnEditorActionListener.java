/*
 * Handles IME actions for one EditText: when the action id equals the one given at construction,
 * it clears the field's focus, passes the field's context and the field to q_2.u, and reports the
 * event as consumed.
 */
package app.ui.input;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.internal.mlkit_common.q_2;

public final class HideKeyboardOnEditorActionListener implements TextView.OnEditorActionListener {
    public final int actionId;
    public final EditText editText;

    public HideKeyboardOnEditorActionListener(AppCompatEditText editText, int actionId) {
        this.editText = editText;
        this.actionId = actionId;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        EditText input = this.editText;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "$this_hideKeyboardOnEditorActionListener");
        // Any other action returns false, so the platform's default handling still runs.
        if (action != this.actionId) {
            return false;
        }
        input.clearFocus();
        Context context = input.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "this.context");
        q_2.u(context, input);
        return true;
    }
}
