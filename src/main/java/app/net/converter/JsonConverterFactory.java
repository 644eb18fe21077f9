/*
 * Hands each of Retrofit's response and request body conversions straight to the wrapped Moshi
 * factory, adding no behaviour of its own.
 */
package app.net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The JSON converter factory of the REST clients (Moshi), as
 * app.net.json.ConverterFactories builds it for app.di.ServiceProvider.
 */
public final class JsonConverterFactory extends Converter.Factory {
    /**
     * Whatever Moshi instance this factory was created from decides every conversion, so the
     * adapters registered on that instance apply to all bodies.
     */
    private final MoshiConverterFactory delegate;

    public JsonConverterFactory(MoshiConverterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies are written through the same Moshi instance as response bodies are read,
        // so both directions use the same adapters.
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
