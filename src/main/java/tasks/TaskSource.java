package tasks;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: completes its task with a result. */
public class TaskSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        synchronized (task.lock) {
            if (task.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            task.complete = true;
            task.result = result;
        }
    }
}
