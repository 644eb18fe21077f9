/*
 * Reads and writes one JSON value type per instance, fixed by kind when it is built. fromJson and
 * toJson switch on that same kind, so a value read by one instance is written back by it in the
 * same form. Byte and Short reads share rangeCheckNextInt, which limits values before they are
 * narrowed. The default branches and toString send any unlisted kind to String.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Moshi's standard adapters of the primitive types and String, which R8 merged into one class: the
 * kind picks the type, in Moshi's order (0 Boolean, 1 Byte, 2 Character, 3 Double, 4 Float,
 * 5 Integer, 6 Long, 7 Short, 8 String).
 */
public final class IndexedJsonAdapter extends JsonAdapter<Object> {
    public final int kind;

    public IndexedJsonAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        switch (kind) {
            case 0:
                return reader.nextBoolean();
            case 1:
                // The range is -128 to 255, so unsigned bytes are accepted too: 200 passes and
                // casts to (byte) -56.
                return (byte) rangeCheckNextInt(reader, "a byte", Byte.MIN_VALUE, 255);
            case 2: {
                String value = reader.nextString();
                // A string of more than one character cannot be a char, so it is rejected with the
                // reader's path.
                if (value.length() > 1) {
                    throw new JsonDataException(String.format("Expected %s but was %s at path %s", "a char", '"' + value + '"', reader.getPath()));
                }
                return value.charAt(0);
            }
            case 3:
                return reader.nextDouble();
            case 4: {
                // Narrowing can overflow: 1e39 fits a double but becomes float infinity, which
                // only a lenient reader accepts.
                float value = (float) reader.nextDouble();
                if (!reader.isLenient() && Float.isInfinite(value)) {
                    throw new JsonDataException("JSON forbids NaN and infinities: " + value + " at path " + reader.getPath());
                }
                return value;
            }
            case 5:
                return reader.nextInt();
            case 6:
                return reader.nextLong();
            case 7:
                // The check comes before the cast, so 40000 fails here instead of wrapping to a
                // negative short.
                return (short) rangeCheckNextInt(reader, "a short", Short.MIN_VALUE, Short.MAX_VALUE);
            default:
                return reader.nextString();
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        switch (kind) {
            case 0:
                writer.value((Boolean) value);
                return;
            case 1:
                // The 0xff mask writes bytes unsigned, so -56 is written as 200, matching what the
                // read side accepts.
                writer.value(((Byte) value).intValue() & 0xff);
                return;
            case 2:
                writer.value(value.toString());
                return;
            case 3:
                writer.value(((Double) value).doubleValue());
                return;
            case 4:
                writer.value((Float) value);
                return;
            case 5:
                writer.value(((Integer) value).intValue());
                return;
            case 6:
                writer.value(((Long) value).longValue());
                return;
            case 7:
                writer.value(((Short) value).intValue());
                return;
            default:
                writer.value((String) value);
        }
    }

    /**
     * Both bounds are inclusive; the failure message names the expected type and the JSON path.
     */
    static int rangeCheckNextInt(JsonReader reader, String typeMessage, int min, int max) throws IOException {
        int value = reader.nextInt();
        if (value < min || value > max) {
            throw new JsonDataException(String.format("Expected %s but was %s at path %s", typeMessage, value, reader.getPath()));
        }
        return value;
    }

    @Override
    public String toString() {
        String[] names = {"Boolean", "Byte", "Character", "Double", "Float", "Integer", "Long", "Short", "String"};
        // An out-of-range kind is labelled String, the type the default branches read and write.
        return "JsonAdapter(" + names[kind >= 0 && kind < names.length ? kind : 8] + ")";
    }
}
