/*
 * Describes which translations to use: an environment, a distribution and an optional custom
 * locale code, from which the constructor derives a Locale and a locale-code string once. A custom
 * code is parsed with LocaleParser, and the JVM default locale is used when the code is missing or
 * cannot be parsed. The localeCode string is either the custom code verbatim or built from the
 * default locale. Equality and hashing use only the three given strings, and getLazyValue offers a
 * string computed through a Lazy2 holder.
 */
package app.context.mapping;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import runtime.Lazy2;

import app.foreigner.NavigationDispatchLambda;
import app.util.Utils;
import app.util.reflect.LocaleParser;

import strings.StringUtils;
import strings.UserDataStore;

public final class LocaleBundle {
    public final String environment;
    public final String distribution;
    public final String customLocaleCode;
    public final Locale locale;
    public final String localeCode;
    public final Lazy2 localeLazy;

    public LocaleBundle(String environment, String distribution, String customLocaleCode) {
        String language;
        Locale locale;
        this.environment = environment;
        this.distribution = distribution;
        this.customLocaleCode = customLocaleCode;
        // Short-circuit order matters: parse runs only for a non-null code, and a null parse
        // result also falls back to the default locale.
        if (customLocaleCode == null || (locale = LocaleParser.parse(customLocaleCode)) == null) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        }
        this.locale = locale;
        if (customLocaleCode == null) {
            // Example: a default locale printing as sr_RS_#Latn contains '#' (char 35) and splits
            // on underscores into three parts. It is rebuilt as sr, then the third part after
            // UserDataStore.drop(1, ...), then RS, joined by dashes. A default like en_US has no
            // '#' and is kept as en_US.
            language = this.locale.toString();
            Intrinsics.checkNotNullExpressionValue(language, "locale.toString()");
            // A locale string with a script part is turned into a dash-separated tag.
            if (StringUtils.containsChar(language, (char) 35)) {
                String[] parts = (String[]) StringUtils.split(language, new String[]{"_"}, 0, 6).toArray(new String[0]);
                int length = parts.length;
                if (length == 1) {
                    language = parts[0];
                } else if (length == 2) {
                    language = parts[0] + "-" + parts[1];
                } else {
                    language = parts[0] + "-" + UserDataStore.drop(1, parts[2]) + "-" + parts[1];
                }
            }
        } else {
            // A custom code is stored as given even when LocaleParser rejected it, so in that case
            // localeCode and locale can disagree.
            language = customLocaleCode;
        }
        this.localeCode = language;
        // The Lazy2 wraps a NavigationDispatchLambda bound to this bundle, and getLazyValue casts
        // whatever it yields to String.
        this.localeLazy = new Lazy2(new NavigationDispatchLambda(this, 16));
    }

    public final String getLazyValue() {
        return (String) this.localeLazy.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleBundle)) {
            return false;
        }
        LocaleBundle localeBundle = (LocaleBundle) obj;
        // Locale and localeCode are left out of the comparison, so two bundles with a null custom
        // code are equal even if they were built under different default locales.
        if (!Intrinsics.areEqual(this.environment, localeBundle.environment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distribution, localeBundle.distribution)) {
            return false;
        }
        return Intrinsics.areEqual(this.customLocaleCode, localeBundle.customLocaleCode);
    }

    @Override
    public final int hashCode() {
        // environment must be non-null here, or hashCode throws. A null customLocaleCode adds 0,
        // which matches equals treating two nulls as equal.
        int result = o1_2.b(this.distribution, this.environment.hashCode() * 31, 31);
        String str = this.customLocaleCode;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LocaleBundle(environment=");
        builder.append(this.environment);
        builder.append(", distribution=");
        builder.append(this.distribution);
        builder.append(", customLocaleCode=");
        return Utils.appendStringChar(builder, this.customLocaleCode, ')');
    }
}
