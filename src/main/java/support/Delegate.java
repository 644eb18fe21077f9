package support;

import phrasecache.CompleterHolder;

/**
 * Added (not in the first commit): the translations cache access PhraseLocaleManager keeps over
 * its CompleterHolder (stored only).
 */
public final class Delegate {
    public final CompleterHolder holder;

    public Delegate(CompleterHolder holder) {
        this.holder = holder;
    }
}
