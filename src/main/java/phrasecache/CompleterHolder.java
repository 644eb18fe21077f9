package phrasecache;

import java.io.File;
import java.io.FileNotFoundException;

import app.context.mapping.LocaleBundle;
import app.translation.cache.CachedTranslations;

/**
 * The over-the-air translations' cache directories (files and
 * cache dir, ".phrase_cache") as PhraseLocaleManager builds it; loadTranslations reads the cached
 * translations of a locale and fails when none are cached (the caller then keeps its current ones).
 */
public final class CompleterHolder {
    public final File directory;
    public final File cacheDirectory;

    public CompleterHolder(File directory, File cacheDirectory) {
        this.directory = directory;
        this.cacheDirectory = cacheDirectory;
    }

    public final CachedTranslations loadTranslations(LocaleBundle localeBundle) throws FileNotFoundException {
        File file = new File(directory, localeBundle.localeCode + ".xml");
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        return new CachedTranslations(file);
    }
}
