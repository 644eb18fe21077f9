package te;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * On-device event processing as the app's copy of the app-events
 * logger reads it: a() whether it is on (the SDK's OnDeviceProcessingManager decides), a the
 * implicitly logged events it accepts (purchase, start trial, subscribe), b the shared instance.
 */
public final class b_2 {
    public static final b_2 b = new b_2();
    public static final Set<String> a = new HashSet<>(Arrays.asList("fb_mobile_purchase", "StartTrial", "Subscribe"));

    private b_2() {
    }

    public static boolean a() {
        return OnDeviceProcessingManager.isOnDeviceProcessingEnabled();
    }
}
