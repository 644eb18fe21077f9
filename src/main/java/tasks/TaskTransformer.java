package tasks;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: turns a result into the next task. */
public interface TaskTransformer {
    com.google.android.gms.tasks.Task<?> transform(Object result);
}
