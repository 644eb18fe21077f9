package org.bouncycastle.asn1.cms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralremex.passenger.common.service.adapter.EnvelopedJsonAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's R8 outline helpers placed under this name (they are not part of Bouncy Castle):
 * inflating an adapter's item view and the null checks of three parameters.
 */
public final class a_2 {

    private a_2() {
    }

    /** LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot). */
    public static View b(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** The null checks of three non-null parameters, each with its name. */
    public static void w(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    /**
     * The Moshi adapter for [type] with the enveloped-response factory first (error bodies are parsed
     * with it); the companion and the two option objects are what the callers pass, only the type matters.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static JsonAdapter<Object> c(Object companion, Object options, Object sameOptions, Class<?> type) {
        Moshi moshi = new Moshi.Builder()
                .add(EnvelopedJsonAdapter.Companion.getFACTORY())
                .add(new app.net.json.FieldJsonNames())
                .addLast(new KotlinJsonAdapterFactory())
                .build();
        return (JsonAdapter) moshi.adapter(type);
    }

    /** Attaches the tag to the field being described and starts the description of the next field, name. */
    public static descriptors.FieldDescriptorBuilder p(androidx.appcompat.app.h_2 tag, descriptors.FieldDescriptorBuilder builder, String name) {
        builder.withProperty(tag);
        return new descriptors.FieldDescriptorBuilder(name);
    }

    /** Attaches the tag to the last field described. */
    public static descriptors.FieldDescriptorBuilder u(androidx.appcompat.app.h_2 tag, descriptors.FieldDescriptorBuilder builder) {
        return builder.withProperty(tag);
    }
}
