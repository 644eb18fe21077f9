package time;

/**
 * Added (not in the first commit): the clock PhraseLocaleManager's settings constructor stores;
 * loadCachedSettings reads the system time itself.
 */
public interface Clock {
}
