package measurement;

/**
 * Stand-in for the Firebase measurement flags the session code reads (not served by the
 * registry). Both are off.
 */
public final class MeasurementFlags {
    public static final MeasurementFlags sessionAibEnabled = new MeasurementFlags(false);
    public static final MeasurementFlags sessionRolloutsEnabled = new MeasurementFlags(false);

    public final boolean defaultValue;

    private MeasurementFlags(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
