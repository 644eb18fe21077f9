package ye;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.facebook.FacebookSdk;
import com.facebook.internal.InstallReferrerUtil;

/**
 * The install-referrer connection listener of the app's copy of the
 * SDK's referrer lookup. A Facebook referrer goes to the callback; once the service answered (or
 * does not support referrers) "is_referrer_updated" is set so the lookup is not repeated.
 */
public final class y_2 implements InstallReferrerStateListener {
    private final InstallReferrerClient client;
    private final InstallReferrerUtil.Callback callback;

    public y_2(InstallReferrerClient client, InstallReferrerUtil.Callback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = client.getInstallReferrer().getInstallReferrer();
                if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
                    callback.onReceiveReferrerUrl(referrer);
                }
            } catch (Exception e) {
                return;
            } finally {
                client.endConnection();
            }
            markUpdated();
        } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
            markUpdated();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    private static void markUpdated() {
        FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                .edit().putBoolean("is_referrer_updated", true).apply();
    }
}
