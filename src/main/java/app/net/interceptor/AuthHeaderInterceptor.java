/*
 * OkHttp interceptor that rebuilds each request with an Authorization header taken from
 * DeviceHelper's static fileTemplate field and an x-device-fingerprint header from the
 * preferences. Either header is skipped when its value is empty, and the rebuilt request is passed
 * down the chain.
 */
package app.net.interceptor;

import java.io.IOException;

import app.device.helpers.DeviceHelper;
import app.preferences.AppPreferenceKeys;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import v4.Preferences;
import v4.Repository;

/**
 * Intercepteur pour les requêtes authentifiées
 * Ajoute : Authorization (si disponible)
 *           x-device-fingerprint (si disponible)
 */
public final class AuthHeaderInterceptor implements Interceptor {
    
    public final Repository settings;
    public final Preferences fingerprintProvider;
    
    public AuthHeaderInterceptor(Preferences fingerprintProvider) {
        this.settings = DeviceHelper.INSTANCE;
        this.fingerprintProvider = fingerprintProvider;
    }
    
    @Override
    public final Response intercept(Chain chain) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        
        // Ajouter le token d'autorisation si disponible
        DeviceHelper settings = (DeviceHelper) this.settings;
        settings.getClass();
        // The token is read from a static field on every request, so a change takes effect on the
        // next call; the getClass call only null-checks the instance.
        String authToken = DeviceHelper.fileTemplate;
        
        if (authToken.length() > 0) {
            builder.header("Authorization", authToken);
        }
        
        // Ajouter le fingerprint si disponible
        String fingerprint = ((AppPreferenceKeys) fingerprintProvider).getDeviceFingerprint();
        // The provider, cast above, must be an AppPreferenceKeys or intercept throws; header()
        // replaces any x-device-fingerprint already on the request.
        if (fingerprint.length() > 0) {
            builder.header("x-device-fingerprint", fingerprint);
        }
        
        return chain.proceed(builder.build());
    }
}
