package app.data.mapper;

import com.google.android.material.slider.a_2;

/**
 * Input for the non-zero kinds of LocaleLookupUseCase. Equality and hashing use locale only.
 */
public final class LocaleQueryInput {
    public final Object locale;

    public LocaleQueryInput(Object locale) {
        a_2.o(locale, "locale");
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleQueryInput)) {
            return false;
        }
        LocaleQueryInput localeQueryInput = (LocaleQueryInput) obj;
        if (!a_2.c(this.locale, localeQueryInput.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls locale.hashCode(), so locale must be non-null.
        return this.locale.hashCode();
    }

    @Override
    public final String toString() {
        return "Input(locale=" + this.locale + ')';
    }
}
