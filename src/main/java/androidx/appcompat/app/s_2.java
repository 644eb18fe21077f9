package androidx.appcompat.app;

import org.json.JSONObject;

import flags.ReportFlags;
import settings.AppSettings;

/**
 * The settings JSON parser PhraseLocaleManager.loadCachedSettings
 * calls (o): the same keys and fallbacks as the defaults its settings constructor builds.
 */
public final class s_2 {
    public final AppSettings o(JSONObject json) {
        com.facebook.j_2 sessionData = new com.facebook.j_2(json.optInt("max_custom_exception_events", 8), 4, 1);
        ReportFlags reportFlags = new ReportFlags(json.optBoolean("collect_reports", true));
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : System.currentTimeMillis() + 3600000L;
        return new AppSettings(expiresAt, null, sessionData, reportFlags);
    }
}
