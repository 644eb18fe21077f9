package support;

/**
 * The failed result of a computation (kotlin.Result's failure
 * value), as coroutines.AppUtils.safeToString builds it when toString throws.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
