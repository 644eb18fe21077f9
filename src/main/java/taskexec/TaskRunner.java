package taskexec;

/**
 * Added (not in the first commit): the task executor type PhraseLocaleManager's worker
 * constructor takes (stored only).
 */
public interface TaskRunner {
}
