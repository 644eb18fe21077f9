/*
 * Immutable row model for a language choice. It holds an int countryFlagRes, a display name, a
 * language code and whether the row is selected. Equality compares all four fields, so two rows
 * that differ only in isSelected are unequal. hashCode mixes the same fields.
 */
package app.ui.language;

import androidx.fragment.app.o1_2;

import app.util.Utils;

public final class LanguageUiModel {

    public final int countryFlagRes;
    public final String languageName;
    public final String language;
    public final boolean isSelected;

    /**
     * Both strings are checked for null here, so equals, hashCode and getCode can rely on them
     * being present.
     */
    public LanguageUiModel(int countryFlagRes, String languageName, String language, boolean isSelected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageName, "languageName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        this.countryFlagRes = countryFlagRes;
        this.languageName = languageName;
        this.language = language;
        this.isSelected = isSelected;
    }

    /** The language code of the row (language), under the name the language screen reads. */
    public final String getCode() {
        return language;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageUiModel)) {
            return false;
        }
        LanguageUiModel that = (LanguageUiModel) other;
        // Fields are compared in the order the constructor takes them, and the first difference
        // returns false.
        if (this.countryFlagRes != that.countryFlagRes) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.languageName, that.languageName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.language, that.language)) {
            return false;
        }
        return this.isSelected == that.isSelected;
    }

    @Override
    public final int hashCode() {
        // Starts from countryFlagRes times 31, then folds in the two strings through o1_2.b, and a
        // selected row adds 1. Two rows that differ only in isSelected therefore have hashes
        // exactly 1 apart.
        int result = this.countryFlagRes * 31;
        result = o1_2.b(this.languageName, result, 31);
        result = o1_2.b(this.language, result, 31);
        return result + (this.isSelected ? 1 : this.isSelected ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LanguageUiModel(countryFlagRes=");
        sb.append(this.countryFlagRes);
        sb.append(", languageName=");
        sb.append(this.languageName);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", isSelected=");
        // The selection flag and the closing parenthesis are appended through
        // Utils.appendBoolChar.
        return Utils.appendBoolChar(sb, this.isSelected, ')');
    }
}
