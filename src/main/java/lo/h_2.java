package lo;

/** Added (not in the first commit): told when a task fails, with the exception. */
public interface h_2 {
    void b(Exception exception);
}
