package app.util2;

/**
 * A log record type that SdkRegistry.registerEncoders pairs with
 * FailureRecordEncoder; the callers only use it as a class key.
 */
public final class FailureRecord {

    // The failed-result value of kotlin.Result for the throwable (kotlin.ResultKt.createFailure).
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
