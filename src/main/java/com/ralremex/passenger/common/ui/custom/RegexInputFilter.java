/*
 * Input filter that keeps an insertion only when the whole inserted text matches the stored
 * regular expression and rejects it by returning an empty string; with pattern [0-9]+, typing "7"
 * is kept and typing "a" is dropped.
 */
package com.ralremex.passenger.common.ui.custom;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class RegexInputFilter implements InputFilter {
    public final String pattern;

    public RegexInputFilter(String pattern) {
        this.pattern = pattern;
    }

    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence cs, int start, int end, Spanned spanned, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(cs, "cs");
        // A source equal to "" is returned unchanged without consulting the pattern.
        if (Intrinsics.areEqual(cs, "")) {
            return cs;
        }
        String string = cs.subSequence(start, end).toString();
        Intrinsics.checkNotNullParameter(this.pattern, "pattern");
        Intrinsics.checkNotNullParameter(string, "input");
        // matches() tests the entire inserted chunk, so pasting "12a" is rejected as a whole; the
        // pattern is compiled on every call.
        return !Pattern.compile(this.pattern).matcher(string).matches() ? "" : cs.subSequence(start, end);
    }
}
