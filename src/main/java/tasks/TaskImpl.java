package tasks;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: the task's state, read under its lock. */
public class TaskImpl extends Task {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
}
