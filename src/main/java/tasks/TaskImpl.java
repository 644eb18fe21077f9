package tasks;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: the task's state, read under its lock. */
public class TaskImpl extends Task {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
}
