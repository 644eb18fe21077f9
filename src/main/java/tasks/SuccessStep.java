package tasks;

/** Continues after a task succeeded, with the task to wait for next. */
public interface SuccessStep {
    com.google.android.gms.tasks.Task<?> wrapConfig(Object result) throws Exception;
}
