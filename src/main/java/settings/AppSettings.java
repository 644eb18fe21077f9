package settings;

import flags.ReportFlags;

/**
 * Cached crash-report settings: when they expire, the session
 * limits (com.facebook.j_2) and the report flags, as PhraseLocaleManager builds and reads them.
 */
public final class AppSettings {
    public final long expiresAtMillis;
    public final Object featureFlags;
    public final com.facebook.j_2 sessionData;
    public final ReportFlags reportFlags;

    public AppSettings(long expiresAtMillis, Object featureFlags, com.facebook.j_2 sessionData, ReportFlags reportFlags) {
        this.expiresAtMillis = expiresAtMillis;
        this.featureFlags = featureFlags;
        this.sessionData = sessionData;
        this.reportFlags = reportFlags;
    }
}
