package providers;

import javax.inject.Provider;

import core.Analytics;
import tracking.EventTracker;

/**
 * The Hilt provision helpers that Hilt_SendMoneyFragment and
 * Hilt_InvoiceDetailFragment call with the application component's providers
 * (AppComponent.eventTrackerProvider, AppComponent.analyticsProvider).
 */
public final class ProvidedInstances {

    private ProvidedInstances() {
    }

    public static EventTracker eventTracker(Provider provider) {
        return (EventTracker) provider.get();
    }

    public static Analytics analytics(Provider provider) {
        return (Analytics) provider.get();
    }
}
