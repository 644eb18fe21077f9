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
 * Added (not in the first commit): the app's Kotlin request/response classes name their JSON keys
 * with {@code @field:Json} (on the backing field). Moshi's reflective Kotlin adapter reads {@code @Json}
 * only on the property or constructor parameter, so around that adapter this factory renames the
 * JSON keys to the property names (reading) and back (writing).
 */
public final class FieldJsonNames implements JsonAdapter.Factory {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty()) return null;
        Class<?> raw = Types.getRawType(type);
        if (raw.getAnnotation(kotlin.Metadata.class) == null) return null;
        Map<String, String> toProperty = new LinkedHashMap<>();
        Map<String, String> toJson = new LinkedHashMap<>();
        for (Field field : raw.getDeclaredFields()) {
            Json json = field.getAnnotation(Json.class);
            if (json != null && !json.name().equals(field.getName())) {
                toProperty.put(json.name(), field.getName());
                toJson.put(field.getName(), json.name());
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
                writer.jsonValue(rename(delegate.toJsonValue(value), toJson));
            }
        }.nullSafe();
    }

    private static Object rename(Object value, Map<String, String> names) {
        if (!(value instanceof Map)) return value;
        Map<Object, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            String name = names.get(entry.getKey());
            out.put(name != null ? name : entry.getKey(), entry.getValue());
        }
        return out;
    }
}
