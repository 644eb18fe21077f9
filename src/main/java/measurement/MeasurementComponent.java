package measurement;

/**
 * Stand-in for the Firebase measurement service's session component (not served by the
 * registry), with only the members the session code in app.ui3.ValueHolder calls.
 */
public class MeasurementComponent {
    public final Object host;

    public MeasurementComponent(Object host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
