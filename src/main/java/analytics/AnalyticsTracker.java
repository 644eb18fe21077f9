package analytics;

/**
 * The analytics tracker the recipient profile view model is given and keeps; no members are called
 * on it.
 */
public interface AnalyticsTracker {
}
