package ye;

import java.util.HashMap;

/**
 * The strings the app's copies of the Facebook SDK logger mask in
 * log output (original -> replacement, e.g. an access token -> "ACCESS_TOKEN_REMOVED"). The SDK's
 * own com.facebook.internal.Logger keeps its map privately.
 */
public final class z_2 {
    public static final HashMap<String, String> d = new HashMap<>();

    private z_2() {
    }
}
