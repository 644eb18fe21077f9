/*
 * Pads typed text against a mask string: after an edit that grows the text, it fills in the
 * literal mask characters that are not '#'. beforeTextChanged records whether an edit deletes
 * text, and afterTextChanged skips deletions and its own insertions.
 */
package app.text2;

import android.text.Editable;
import android.text.TextWatcher;

public final class PrefixTextWatcher implements TextWatcher {
    public final String prefix;
    public boolean applying = false;
    public boolean deleting = false;

    public PrefixTextWatcher(String str) {
        this.prefix = str;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "editable");
        // The applying flag stops the insert or append below from re-entering this method, and
        // deletions are never re-padded.
        if (this.applying || this.deleting) {
            return;
        }
        this.applying = true;
        int length = editable.length();
        int i2 = length - 1;
        if (i2 < 0) {
            this.applying = false;
            return;
        }
        String str = this.prefix;
        // Once the text reaches the mask length, there is nothing left to fill.
        if (length >= str.length()) {
            this.applying = false;
            return;
        }
        // '#' marks a position the user types; any other mask character is filled in automatically
        if (str.charAt(length) == '#') {
            // With mask "##-##" and text "123", position 3 is '#' but position 2 is '-', so '-' is
            // inserted at 2, giving "12-3". With text "12", the '-' at position 2 is appended
            // instead.
            if (str.charAt(i2) != '#') {
                editable.insert(i2, str, i2, length);
            }
        } else {
            editable.append(str.charAt(length));
        }
        this.applying = false;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Flags the coming edit as a deletion when more characters are removed than added.
        this.deleting = i2 > i3;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
