package taskexec;

/**
 * The task executor type PhraseLocaleManager's worker
 * constructor takes (stored only).
 */
public interface TaskRunner {
}
