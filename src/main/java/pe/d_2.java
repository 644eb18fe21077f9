package pe;

import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.internal.InstallReferrerUtil;

/**
 * Receives the install referrer (ye.y_2 hands it on) and stores it
 * where AppEventsUtility.getInstallReferrer reads it ("install_referrer"), as the SDK's own
 * referrer callback does.
 */
public final class d_2 implements InstallReferrerUtil.Callback {
    @Override
    public void onReceiveReferrerUrl(String referrerUrl) {
        AppEventsLoggerImpl.setInstallReferrer(referrerUrl);
    }
}
