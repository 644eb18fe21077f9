// Stand-in for the resource class of the OneSignal push SDK (com.onesignal:OneSignal 4.x): the one
// resource the app reads through it is the app's name.
package com.onesignal;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = com.ralremex.passenger.R.string.app_name;

        private string() {
        }
    }
}
