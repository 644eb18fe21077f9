package analytics;

/**
 * Stand-in for the Firebase measurement service holder (SDK internals the registry does not
 * serve), with only what kind 2 of androidx.camera.core.impl.utils.executor.b_2 reads: its service.
 */
public class ServiceHolder {
    public final AnalyticsService service;

    public ServiceHolder(AnalyticsService service) {
        this.service = service;
    }
}
