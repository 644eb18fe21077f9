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
 * Added (not in the first commit): the API models name their JSON keys on the fields
 * ({@code @field:Json(name = "expires_at")}), which Moshi's Kotlin reflection adapter does not read
 * (it reads property and parameter annotations). For a model with such fields this factory renames
 * the keys between the JSON names and the property names around the next adapter.
 */
public final class FieldJsonNames implements JsonAdapter.Factory {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        Class<?> raw = Types.getRawType(type);
        String name = raw.getName();
        if (raw.isInterface() || raw.isEnum() || raw.isPrimitive() || raw.isArray()
                || name.startsWith("java.") || name.startsWith("kotlin.") || name.startsWith("android.")) {
            return null;
        }
        Map<String, String> jsonToProperty = new LinkedHashMap<>();
        Map<String, String> propertyToJson = new LinkedHashMap<>();
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Json json = field.getAnnotation(Json.class);
                if (json != null && !json.name().equals(field.getName()) && !json.name().equals("\u0000")) {
                    jsonToProperty.put(json.name(), field.getName());
                    propertyToJson.put(field.getName(), json.name());
                }
            }
        }
        if (jsonToProperty.isEmpty()) {
            return null;
        }
        JsonAdapter<Object> delegate = moshi.nextAdapter(this, type, annotations);
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                return delegate.fromJsonValue(rename(reader.readJsonValue(), jsonToProperty));
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                writer.jsonValue(rename(delegate.toJsonValue(value), propertyToJson));
            }
        }.nullSafe();
    }

    private static Object rename(Object value, Map<String, String> names) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<Object, Object> renamed = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            String key = String.valueOf(entry.getKey());
            renamed.put(names.containsKey(key) ? names.get(key) : key, entry.getValue());
        }
        return renamed;
    }
}
