package tasks;

/** A finished task that a continuation is handed. */
public interface TaskResult {
}
