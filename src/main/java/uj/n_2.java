package uj;

/**
 * Added (not in the first commit): the owner that app.delegate.DelegatingAdapter's task-completion
 * case completes: b is its pending result, completed with null through d once the task is done.
 */
public class n_2 {

    /** A result completed once (d). */
    public static class Result {
        public boolean done;
        public Object value;

        public synchronized void d(Object result) {
            if (!done) {
                done = true;
                value = result;
            }
        }
    }

    public Result b = new Result();
}
