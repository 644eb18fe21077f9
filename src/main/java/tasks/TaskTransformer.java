package tasks;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: turns a result into the next task. */
public interface TaskTransformer {
    com.google.android.gms.tasks.Task<?> transform(Object result);
}
