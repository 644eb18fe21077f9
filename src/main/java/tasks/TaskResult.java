package tasks;

/** Added (not in the first commit): a finished task that a continuation is handed. */
public interface TaskResult {
}
