package foreground;

/**
 * Added (not in the first commit): the foreground processor type PhraseLocaleManager's worker
 * constructor takes (stored only).
 */
public interface ForegroundHandler {
}
