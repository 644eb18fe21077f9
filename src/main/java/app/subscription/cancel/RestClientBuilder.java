/*
 * Holds a base URL, an optional OkHttp client and ordered factory lists, which build() copies into
 * a fresh Retrofit.Builder, returning the result wrapped in a RestClient.
 */
package app.subscription.cancel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The builder of RestClient as app.di.ServiceProvider fills it: base
 * URL, converter and call-adapter factories and the OkHttp client, then build() (Retrofit.Builder).
 */
public final class RestClientBuilder {
    public final List<Converter.Factory> converterFactories = new ArrayList<>();
    public final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
    public OkHttpClient client;
    public String baseUrl;

    public RestClientBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RestClient build() {
        // baseUrl must be set first, because Retrofit throws on a null or malformed URL.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (client != null) {
            builder.client(client);
        }
        // Retrofit consults factories in the order they were added, so an earlier one wins for a
        // type that several handle.
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        return new RestClient(builder.build());
    }
}
