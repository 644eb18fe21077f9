package app.net.json;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import app.modules.api.ApiModule;
import app.net.converter.JsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the JSON converter factory from the device (JSON converter)
 * module for app.di.ServiceProvider: Moshi with the @Enveloped response factory first, the field-annotated key names (FieldJsonNames) and its Kotlin adapter factory.
 */
public final class ConverterFactories {
    private ConverterFactories() {
    }

    public static JsonConverterFactory jsonConverterFactory(ApiModule module) {
        module.getClass();
        // The @Enveloped responses (the API's "data" wrapper) are unwrapped first, as the error
        // mappers' Moshi does (org.bouncycastle.asn1.cms.a_2.c).
        Moshi moshi = new Moshi.Builder()
                .add(com.ralremex.passenger.common.service.adapter.EnvelopedJsonAdapter.Companion.getFACTORY())
                .add(new FieldJsonNames())
                .addLast(new KotlinJsonAdapterFactory()).build();
        return new JsonConverterFactory(MoshiConverterFactory.create(moshi));
    }
}
