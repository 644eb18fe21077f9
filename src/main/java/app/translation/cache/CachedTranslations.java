package app.translation.cache;

import java.io.File;

/**
 * The over-the-air translations of one locale as the phrase
 * cache holds them (phrasecache.CompleterHolder.loadTranslations): the cached file they are read
 * from. ota.OtaTranslations hands them to PhraseSdk.
 */
public final class CachedTranslations {
    public final File file;

    public CachedTranslations(File file) {
        this.file = file;
    }
}
