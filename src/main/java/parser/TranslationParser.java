package parser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.context.mapping.LocaleBundle;
import phrasecache.CompleterHolder;

/**
 * Stores a downloaded translations file of a locale in the
 * cache directory, under the name CompleterHolder.loadTranslations reads it from.
 */
public final class TranslationParser {
    public final CompleterHolder holder;

    public TranslationParser(CompleterHolder holder) {
        this.holder = holder;
    }

    public final void parse(LocaleBundle localeBundle, InputStream input) throws IOException {
        File file = new File(holder.directory, localeBundle.localeCode + ".xml");
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
