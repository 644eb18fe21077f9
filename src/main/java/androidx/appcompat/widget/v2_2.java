package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralremex.passenger.wallet.ui.custom.AdvanceCheckRate;

import kotlin.jvm.functions.Function1;

/**
 * App-own kind-switch text watcher (R8 merged) that input views add to their text fields.
 * Kind 4: each edit of the check-rate view's payout amount is handed, as text, to the view's
 * handleOnCheckRateTextChanged callback when one is set. Other kinds are their screens' own.
 */
public final class v2_2 implements TextWatcher {
    public final Object owner;
    public final int kind;

    public v2_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 4) {
            Function1 handler = ((AdvanceCheckRate) owner).handleOnCheckRateTextChanged;
            if (handler != null) {
                handler.invoke(s == null ? null : s.toString());
            }
        }
    }
}
