package com.ralremex.passenger.common.ui.custom;

import android.text.InputFilter;
import android.text.Spanned;

import com.google.android.material.slider.a_2;

import java.util.regex.Pattern;

/**
 * Rejects an edit whose inserted text does not fully match the pattern.
 */
public final class RegexInputFilter implements InputFilter {
    public final String pattern;

    public RegexInputFilter(String pattern) {
        this.pattern = pattern;
    }

    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence cs, int start, int end, Spanned spanned, int dstart, int dend) {
        a_2.o(cs, "cs");
        // Empty input, as in deletions, passes unchecked so text can always be removed.
        if (a_2.c(cs, "")) {
            return cs;
        }
        String string = cs.toString();
        a_2.o(this.pattern, "pattern");
        a_2.o(string, "input");
        // matches() needs the whole inserted chunk to match. Returning "" cancels the edit. The
        // pattern is compiled on every call.
        return !Pattern.compile(this.pattern).matcher(string).matches() ? "" : cs;
    }
}
