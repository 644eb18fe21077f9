package ota;

import java.util.Locale;

import app.translation.cache.CachedTranslations;
import callbacks.OtaCallback;

/**
 * The translation source PhraseSdk.otaCallback holds once
 * PhraseLocaleManager loaded cached translations: those translations for their locale.
 */
public final class OtaTranslations implements OtaCallback {
    public final CachedTranslations translations;
    public final Locale locale;

    public OtaTranslations(CachedTranslations translations, Locale locale) {
        this.translations = translations;
        this.locale = locale;
    }
}
