// Stand-in for the OneSignal push SDK's opened-notification result (com.onesignal:OneSignal 4.x).
package com.onesignal;

public class OSNotificationOpenedResult {
}
