/*
 * Input filter that replaces the inserted range of source with its Locale.ROOT lower-case form, so
 * typing or pasting "AbC" inserts "abc".
 */
package com.ralremex.passenger.common.ui.custom;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LowerCaseInputFilter extends InputFilter.AllCaps {
    @Override // android.text.InputFilter.AllCaps, android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        String string = source.subSequence(start, end).toString();
        // Locale.ROOT keeps the result the same whatever the device language is.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCaseLocale = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCaseLocale, "this as java.lang.String).toLowerCase(locale)");
        return lowerCaseLocale;
    }
}
