package app.util2;

/**
 * kotlin.Result's failure value for a throwable
 * (kotlin.ResultKt.createFailure) under the name CoreUtils.invokeWithContext calls it.
 */
public final class ExceptionsKt {
    private ExceptionsKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
