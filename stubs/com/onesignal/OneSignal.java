// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 4.x), which the registry does not
// serve and which needs Firebase Messaging and the OneSignal servers. It keeps the tags the app
// sends and remembers the handler; no push is registered or delivered (openNotification plays the
// user opening one).
package com.onesignal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OneSignal {

    private static Context appContext;
    private static String appId;
    private static OSNotificationOpenedHandler notificationOpenedHandler;
    private static final Map<String, String> tags = new LinkedHashMap<>();
    private static String externalUserId;

    private OneSignal() {
    }

    /** Opened notifications are handed to this. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void sendTag(String key, String value) {
        synchronized (tags) {
            tags.put(key, value);
        }
    }

    public static void sendTags(JSONObject keyValues) {
        synchronized (tags) {
            Iterator<String> keys = keyValues.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    tags.put(key, keyValues.getString(key));
                } catch (JSONException e) {
                    // not a string value: not sent
                }
            }
        }
    }

    public static void deleteTag(String key) {
        synchronized (tags) {
            tags.remove(key);
        }
    }

    public static void setExternalUserId(String id) {
        externalUserId = id;
    }

    /** The external user id set last (null before any). */
    public static String getExternalUserId() {
        return externalUserId;
    }

    public static void promptForPushNotifications() {
        // no push permission prompt here
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    /**
     * The user opens a delivered notification: as the SDK does, the result goes to the handler the
     * app set (nothing happens when none is set).
     */
    public static void openNotification(OSNotificationOpenedResult result) {
        OSNotificationOpenedHandler handler = notificationOpenedHandler;
        if (handler != null) {
            handler.notificationOpened(result);
        }
    }

    /** The tags sent so far (what the OneSignal servers would hold for this device). */
    public static Map<String, String> getTags() {
        synchronized (tags) {
            return new LinkedHashMap<>(tags);
        }
    }
}
