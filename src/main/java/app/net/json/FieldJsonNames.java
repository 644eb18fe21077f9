package app.net.json;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The app's models name their JSON keys with @Json on the field
 * ({@code @field:JsonName(name = "current_state")}), which Moshi's Kotlin reflection adapter does
 * not read (it reads property and parameter annotations). This factory, registered before
 * KotlinJsonAdapterFactory, renames those keys to the property names on reading and back on writing,
 * so the Kotlin adapter behind it sees the names it expects.
 */
public final class FieldJsonNames implements JsonAdapter.Factory {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty()) return null;
        Class<?> raw = Types.getRawType(type);
        if (raw.isInterface() || raw.isEnum() || raw.isArray() || !raw.isAnnotationPresent(kotlin.Metadata.class)) return null;
        Map<String, String> toProperty = new LinkedHashMap<>();
        Map<String, String> toKey = new LinkedHashMap<>();
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Json json = f.getAnnotation(Json.class);
                if (json != null && !json.name().equals(f.getName())) {
                    toProperty.put(json.name(), f.getName());
                    toKey.put(f.getName(), json.name());
                }
            }
        }
        if (toProperty.isEmpty()) return null;
        JsonAdapter<Object> delegate = moshi.nextAdapter(this, type, annotations);
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                return delegate.fromJsonValue(rename(reader.readJsonValue(), toProperty));
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                writer.jsonValue(rename(delegate.toJsonValue(value), toKey));
            }

            @Override
            public String toString() {
                return delegate + ".fieldJsonNames()";
            }
        };
    }

    static Object rename(Object value, Map<String, String> names) {
        if (!(value instanceof Map)) return value;
        Map<Object, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            String name = names.get(String.valueOf(e.getKey()));
            out.put(name != null ? name : e.getKey(), e.getValue());
        }
        return out;
    }
}
