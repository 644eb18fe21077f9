package basics;

/**
 * The exception of a failed result (kotlin.Result's
 * exceptionOrNull), null for any other value.
 */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
