package app.util2;

/**
 * A log record type that SdkRegistry.registerEncoders pairs with
 * CoralRecordEncoder; the callers only use it as a class key.
 */
public final class CoralRecord {
}
