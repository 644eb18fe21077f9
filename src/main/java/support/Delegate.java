package support;

import config.PhraseConfig;
import parser.TranslationParser;
import phrasecache.CompleterHolder;

/**
 * The translations cache access PhraseLocaleManager keeps over
 * its CompleterHolder; the update task stores downloaded translations through its parser.
 */
public final class Delegate implements PhraseConfig {
    public final CompleterHolder holder;

    public Delegate(CompleterHolder holder) {
        this.holder = holder;
    }

    @Override
    public TranslationParser getParser() {
        return new TranslationParser(holder);
    }
}
