package tasks;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: runs after a task has finished and gives the next result. */
public interface TaskContinuation {
    Object then(Task task) throws Exception;
}
