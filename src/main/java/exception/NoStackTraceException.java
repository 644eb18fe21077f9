/*
 * Runtime exception that records no stack trace, so creating one skips the stack walk.
 */
package exception;

public final class NoStackTraceException extends RuntimeException {
    private static final long serialVersionUID = 3875212506787802066L;

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
