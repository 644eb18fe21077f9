/*
 * OkHttp interceptor that stamps every request with a fixed api-version header and supplies an
 * Authorization header from DeviceHelper only when the request has none. It also lets each request
 * set its own connect, read and write timeouts through headers before passing it on.
 */
package app.net.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.device.helpers.DeviceHelper;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import v4.Repository;

public final class HeaderInterceptor implements Interceptor {
    public final Repository settings;

    public HeaderInterceptor() {
        this.settings = DeviceHelper.INSTANCE;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder builder =
                chain.request().newBuilder().header("api-version", "2023-09-26");

        DeviceHelper settings = (DeviceHelper) this.settings;
        settings.getClass();
        String str = DeviceHelper.fileTemplate;
        CharSequence authorizationHeader = chain.request().header("Authorization");
        // z is true when Authorization is absent or empty, so a header already on the request
        // always wins over the stored token.
        boolean z =
                authorizationHeader == null || authorizationHeader.length() == 0;
        if (str.length() > 0 && z) {
            builder.header("Authorization", str);
        }

        Request request = builder.build();

        // Timeouts can be overridden per request through these headers
        String headerValue = request.header("CONNECT_TIMEOUT");
        // Header values are milliseconds: CONNECT_TIMEOUT: 5000 gives a 5 s connect timeout.
        // Without the header, the chain's current value is kept, and a non-numeric value makes
        // parseInt throw NumberFormatException out of intercept.
        int connectTimeoutMillis = headerValue != null ? Integer.parseInt(headerValue) : chain.connectTimeoutMillis();

        headerValue = request.header("READ_TIMEOUT");
        int readTimeoutMillis = headerValue != null ? Integer.parseInt(headerValue) : chain.readTimeoutMillis();

        headerValue = request.header("WRITE_TIMEOUT");
        int writeTimeoutMillis = headerValue != null ? Integer.parseInt(headerValue) : chain.writeTimeoutMillis();

        Response response = chain
                .withConnectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .proceed(request);

        return response;
    }
}
