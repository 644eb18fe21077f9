/*
 * Recursive descent over android.util.JsonReader. peek picks the token kind and scalars are
 * consumed at once. Arrays and objects call read again for each element until hasNext is false, so
 * each level of nesting adds a stack frame.
 */
package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the next JSON value as a plain object: numbers as Double, strings, booleans, null, arrays
 * as lists and objects as maps.
 */
public final class JsonValueReader {

    private JsonValueReader() {
    }

    public static Object read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case NUMBER:
                // Every number becomes a Double, so 3 reads as 3.0, and integers above 2^53 lose
                // precision.
                return reader.nextDouble();
            case STRING:
                return reader.nextString();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(read(reader));
                }
                reader.endArray();
                return list;
            }
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // LinkedHashMap keeps the keys in document order.
                    map.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return map;
            }
            default:
                // Reached when the reader sits on a name, a closing bracket or the end of the
                // document instead of a value.
                throw new IllegalStateException("Unexpected JSON token: " + reader.peek());
        }
    }
}
