/*
 * Keeps static lists of restricted events built from the app's fetched settings and answers
 * lookups against them. loadRestrictiveConfig parses the restrictive data setting as a JSON object
 * keyed by event name and replaces both static collections. getRestrictiveParam then searches the
 * event list for one parameter value, so lookups return only null until a load has filled the
 * list. Both methods do nothing while FensaTix tracks this instance, swallow ordinary exceptions,
 * and hand any other Throwable to FensaTix.report.
 */
package app.analytics.restrictive;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.Utility;
import com.facebook.internal.FetchedAppSettingsManager;
import fensatix.FensaTix;

import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class RestrictiveEventManager {
    public static boolean enabled = false;
    public static final RestrictiveEventManager instance = new RestrictiveEventManager();
    /**
     * Filled only with events whose config entry has a restrictive_param object; emptied and
     * refilled on each load that gets past parsing.
     */
    public static final ArrayList restrictiveEvents = new ArrayList();
    /**
     * Names of config keys whose entry contains process_event_name, whether or not they also have
     * restrictive_param.
     */
    public static final CopyOnWriteArraySet processEventNames = new CopyOnWriteArraySet();

    public final String getRestrictiveParam(String eventName, String paramName) {
        // While FensaTix tracks this object, the method does nothing and returns null.
        if (FensaTix.isTracked(this)) {
            return null;
        }
        try {
            // Walks a copy rather than the shared list, so a reload clearing the list during a
            // lookup does not reach this iterator.
            Iterator it = new ArrayList(restrictiveEvents).iterator();
            while (it.hasNext()) {
                RestrictiveEvent restrictiveEvent = (RestrictiveEvent) it.next();
                if (restrictiveEvent != null && kotlin.jvm.internal.Intrinsics.areEqual(eventName, restrictiveEvent.eventName)) {
                    Set keySet = restrictiveEvent.restrictedParams.keySet();
                    Iterator it2 = keySet.iterator();
                    while (it2.hasNext()) {
                        String str = (String) it2.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(paramName, str)) {
                            // Example: after loading {"buy":{"restrictive_param":{"card":"x"}}},
                            // the call ("buy","card") returns "x" and ("buy","zip") falls through
                            // to null.
                            return (String) restrictiveEvent.restrictedParams.get(str);
                        }
                    }
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        } catch (Throwable th) {
            FensaTix.report(this, th);
            return null;
        }
    }

    public final void loadRestrictiveConfig() {
        if (FensaTix.isTracked(this)) {
            return;
        }
        try {
            FetchedAppSettings applicationFields = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
            if (applicationFields == null) {
                return;
            }
            String str = applicationFields.getRestrictiveDataSetting();
            // A null or empty setting, like a null settings object above, leaves the previously
            // loaded lists untouched.
            if (str != null && str.length() != 0) {
                JSONObject config = new JSONObject(str);
                // Clearing happens only after parsing succeeds, so malformed JSON throws first and
                // keeps the old lists in place.
                restrictiveEvents.clear();
                processEventNames.clear();
                Iterator<String> keys = config.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // getJSONObject throws when a value is not an object, which ends the load with
                    // only the keys read before it.
                    JSONObject jSONObject = config.getJSONObject(key);
                    if (jSONObject != null) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("restrictive_param");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "key");
                        RestrictiveEvent restrictiveEvent = new RestrictiveEvent(key, new HashMap());
                        if (optJSONObject != null) {
                            restrictiveEvent.restrictedParams = Utility.convertJSONObjectToStringMap(optJSONObject);
                            restrictiveEvents.add(restrictiveEvent);
                        }
                        if (jSONObject.has("process_event_name")) {
                            processEventNames.add(key);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            FensaTix.report(this, th);
        }
    }
}
