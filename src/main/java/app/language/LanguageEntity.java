/*
 * Immutable value holding a language's name, code and locale strings, with field-wise equality, a
 * hash mixing all three fields, and a readable toString. Equality and hashing read the same three
 * fields, so entities built from equal strings match in hash-based collections.
 */
package app.language;

import app.util.Utils;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;
public final class LanguageEntity {
    public final String name;
    public final String code;
    public final String locale;

    public LanguageEntity(String name, String code, String locale) {
        this.name = name;
        this.code = code;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise the fields are compared in the order name,
        // code, locale with the null-safe Intrinsics.areEqual, stopping at the first mismatch.
        if (this != obj) {
            if (!(obj instanceof LanguageEntity)) {
                return false;
            } else {
                LanguageEntity other = (LanguageEntity) obj;
                if (!Intrinsics.areEqual(this.name, other.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.code, other.code)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.locale, other.locale)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.locale.hashCode() + o1_2.b(this.code, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LanguageEntity(name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", locale=");
        return Utils.appendStringChar(sb, this.locale, ')');
    }
}
