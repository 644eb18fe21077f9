package tasks;

/** Added (not in the first commit): a task a success continuation hands on. */
public interface ResultTask {
}
