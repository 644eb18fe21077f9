/*
 * Keeps two static sets of rules read from the app's restrictive data setting: names of whole
 * events that are deprecated, and per-event lists of deprecated parameters. loadDeprecatedEvents
 * fills both from the fetched app settings. filterDeprecatedEvents then drops queued events whose
 * name is in the first set, so it has nothing to match until a load has run. Both methods skip all
 * work when FensaTix.isTracked reports them, and send unexpected throwables to FensaTix.report.
 */
package app.analytics.events;

import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.social.auth.AccessTokenState;

import fensatix.FensaTix;

import org.json.JSONArray;
import org.json.JSONObject;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;

public final class DeprecatedEventManager {
    /**
     * Filtering only runs while this is true; loading does not depend on it.
     */
    public static boolean enabled;
    public static final DeprecatedEventManager INSTANCE = new DeprecatedEventManager();

    /**
     * DeprecatedEvent entries for events that stay but lose some parameters; cleared and rebuilt
     * on each load that finds a non-empty setting.
     */
    public static final ArrayList deprecatedParamEvents = new ArrayList();

    public static final HashSet deprecatedEvents = new HashSet();

    /**
     * Removes, in place through the iterator, each element whose eventName is in deprecatedEvents;
     * every element must be an AccessTokenState, or the cast fails and the throwable is reported.
     */
    public static final void filterDeprecatedEvents(ArrayList arrayList) {
        if (FensaTix.isTracked(DeprecatedEventManager.class)) {
            return;
        }
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "events");
            if (!enabled) {
                return;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (DeprecatedEventManager.deprecatedEvents.contains(((AccessTokenState) it.next()).eventName)) {
                    it.remove();
                }
            }
        } catch (Throwable th) {
            FensaTix.report(DeprecatedEventManager.class, th);
        }
    }

    public final synchronized void loadDeprecatedEvents() {
        if (FensaTix.isTracked(this)) {
            return;
        }
        try {
            FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
            // A null settings result leaves both collections unchanged.
            if (appSettings == null) {
                return;
            }
            String json = appSettings.getRestrictiveDataSetting();
            if (json != null) {
                boolean notEmpty = false;
                if (json.length() > 0) {
                    notEmpty = true;
                }
                if (notEmpty) {
                    JSONObject jsonObject = new JSONObject(json);
                    deprecatedParamEvents.clear();
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONObject eventObject = jsonObject.getJSONObject(key);
                        if (eventObject != null) {
                            // optBoolean yields false when the key is absent, so an entry such as
                            // {"view":{"deprecated_param":["a"]}} goes to the else branch and
                            // becomes DeprecatedEvent("view", ["a"]), while
                            // {"buy":{"is_deprecated_event":true}} only adds "buy" to
                            // deprecatedEvents.
                            boolean optBoolean = eventObject.optBoolean("is_deprecated_event");
                            if (optBoolean) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "key");
                                deprecatedEvents.add(key);
                            } else {
                                JSONArray optJSONArray = eventObject.optJSONArray("deprecated_param");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "key");
                                DeprecatedEvent deprecatedEvent = new DeprecatedEvent(key, new ArrayList());
                                if (optJSONArray != null) {
                                    deprecatedEvent.deprecatedParams = Utility.convertJSONArrayToList(optJSONArray);
                                }
                                deprecatedParamEvents.add(deprecatedEvent);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // settings that fail to parse are skipped
        } catch (Throwable th) {
            FensaTix.report(this, th);
        }
    }
}
