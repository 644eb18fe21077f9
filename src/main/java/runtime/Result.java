package runtime;

/**
 * kotlin.Result's exceptionOrNull() for a result value as Java sees it (the value itself, or a
 * kotlin.Result.Failure holding the exception).
 */
public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
