/*
 * Builds one shared raw list, exposed as both factories and languages, in three ways. It starts
 * empty with capacity 79 for later addFactory calls, gets one ContextFactory when a flag on the
 * options is set, or is filled from a variant number. Because the list is untyped, it can hold
 * factories, names and LanguageEntity values together.
 */
package app.locale;

import android.content.Context;

import app.components.ContextFactory;
import app.factory.ComponentFactory;
import app.language.LanguageEntity;
import app.util2.CollectionUtils;

import com.google.android.gms.internal.mlkit_common.k_2;

import java.util.ArrayList;
import java.util.List;

public final class SupportedLanguages {

    public final List factories;

    // MultiActionUseCase reads the list as languages; the same list.
    public final List languages;

    public SupportedLanguages() {
        this.factories = new ArrayList(79);
        this.languages = this.factories;
    }

    public final void addFactory(ComponentFactory factory) {
        // Null factories are rejected with IllegalArgumentException; addName below has no such
        // check.
        if (factory == null) {
            throw new IllegalArgumentException("factory == null");
        } else {
            this.factories.add(factory);
        }
    }

    public SupportedLanguages(Context context, k_2 options) {
        this.factories = new ArrayList();
        if (options.b) {
            this.factories.add(new ContextFactory(context, options));
        }
        this.languages = this.factories;

    }

    public final void addName(String newLangName) {
        this.factories.add(newLangName);
    }

    public SupportedLanguages(int variant) {
        // Variant 2 gives an empty list; every other value gives the six built-in languages, each
        // built from a display name and two codes.
        switch (variant) {
            case 2:
                this.factories = new ArrayList();
                break;
            default:
                LanguageEntity[] languageEntities = new LanguageEntity[]{
                        new LanguageEntity("English", "US", "en"),
                        new LanguageEntity("ภาษาไทย", "TH", "th"),
                        new LanguageEntity("हिन्दी", "IN", "hi"),
                        new LanguageEntity("Filipino", "PH", "fil"),
                        new LanguageEntity("မြန်မာ", "MM", "my"),
                        new LanguageEntity("日本語", "jp", "ja")
                };
                this.factories = CollectionUtils.listOfElements(languageEntities);
        }
        this.languages = this.factories;
    }
}
