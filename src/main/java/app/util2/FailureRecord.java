package app.util2;

/**
 * Added (not in the first commit): a log record type that SdkRegistry.registerEncoders pairs with
 * FailureRecordEncoder; the callers only use it as a class key.
 */
public final class FailureRecord {

    // Added: the failed-result value of kotlin.Result for the throwable (kotlin.ResultKt.createFailure).
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
