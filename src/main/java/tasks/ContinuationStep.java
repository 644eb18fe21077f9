package tasks;

/** Turns a finished task into the next result. */
public interface ContinuationStep {
    Object unwrapBundleResult(TaskHandle task) throws Exception;
}
