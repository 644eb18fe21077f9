package tasks;

/** Added (not in the first commit): turns a finished task into the next result. */
public interface ContinuationStep {
    Object unwrapBundleResult(TaskHandle task) throws Exception;
}
