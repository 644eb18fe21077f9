package yi;

/**
 * Added (not in the first commit): a measurement event listener as the app registers it
 * (app.delegate.DelegatingAdapter.registerOnMeasurementEventListener); no member of it is called
 * there. Stand-in: the measurement SDK is not served.
 */
public interface b_2 {
}
