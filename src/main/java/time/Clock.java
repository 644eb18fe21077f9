package time;

/**
 * The clock PhraseLocaleManager's settings constructor stores;
 * loadCachedSettings reads the system time itself.
 */
public interface Clock {
}
