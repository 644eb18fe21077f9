package app.util2;

/**
 * kotlin.Result's failure value for a throwable (kotlin.ResultKt.createFailure), under the name
 * the callers use.
 */
public final class Results {
    private Results() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
