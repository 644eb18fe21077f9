package lo;

/** Told when a task fails, with the exception. */
public interface h_2 {
    void b(Exception exception);
}
