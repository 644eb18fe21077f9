package tasks;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: runs after a task has finished and gives the next result. */
public interface TaskContinuation {
    Object then(Task task) throws Exception;
}
