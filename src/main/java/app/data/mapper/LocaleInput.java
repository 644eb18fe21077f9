/*
 * Immutable input wrapping a locale of any non-null type, compared and hashed by that locale
 * alone; the kind 0 branch of LocaleLookupUseCase casts its argument to this type.
 */
package app.data.mapper;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleInput {
    public final Object locale;

    public LocaleInput(Object locale) {
        // Null is rejected at construction, so hashCode can call locale.hashCode() with no null
        // check.
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleInput)) {
            return false;
        }
        LocaleInput localeInput = (LocaleInput) obj;
        if (!Intrinsics.areEqual(this.locale, localeInput.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.locale.hashCode();
    }

    @Override
    public final String toString() {
        return "Input(locale=" + this.locale + ')';
    }
}
