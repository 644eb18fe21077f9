package tasks;

/** Continues after a task has finished and gives the next result. */
public interface ErrorHandler {
    Object then(TaskResult task) throws Exception;
}
