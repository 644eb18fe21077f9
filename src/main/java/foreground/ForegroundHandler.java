package foreground;

/**
 * The foreground processor type PhraseLocaleManager's worker
 * constructor takes (stored only).
 */
public interface ForegroundHandler {
}
