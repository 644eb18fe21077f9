/*
 * OkHttp interceptor that adds only the x-device-fingerprint header, read from the preferences on
 * every request, and leaves the rest of the request as it was.
 */
package app.net.interceptor;

import java.io.IOException;

import app.preferences.AppPreferenceKeys;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import v4.Preferences;

/**
 * Interceptor qui ajoute le header x-device-fingerprint aux requêtes lorsqu'il est disponible.
 */
public final class FingerprintInterceptor implements Interceptor {
    
    /**
     * Must be an AppPreferenceKeys instance, since intercept casts it to read the fingerprint.
     */
    public final Preferences fingerprintProvider;
    
    public FingerprintInterceptor(Preferences fingerprintProvider) {
        this.fingerprintProvider = fingerprintProvider;
    }
    
    @Override
    public final Response intercept(Chain chain) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        
        // Ajouter le fingerprint si disponible
        String fingerprint = ((AppPreferenceKeys) fingerprintProvider).getDeviceFingerprint();
        // An empty fingerprint leaves the request unchanged; otherwise header() replaces any
        // existing value.
        if (fingerprint.length() > 0) {
            builder.header("x-device-fingerprint", fingerprint);
        }
        
        return chain.proceed(builder.build());
    }
}
