package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi's factory of the standard adapters (R8 merged the factories into one class; the kind only
 * told them apart): the primitive types, their boxes and String get an {@link IndexedJsonAdapter},
 * the boxes and String null-safe; any other type is left to the next factory.
 */
public final class JsonFactory implements JsonAdapter.Factory {
    public final int kind;

    public JsonFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty()) {
            return null;
        }
        Type[] primitives = {boolean.class, byte.class, char.class, double.class, float.class, int.class, long.class, short.class};
        Type[] boxes = {Boolean.class, Byte.class, Character.class, Double.class, Float.class, Integer.class, Long.class, Short.class, String.class};
        for (int index = 0; index < primitives.length; index++) {
            if (type == primitives[index]) {
                return new IndexedJsonAdapter(index);
            }
        }
        for (int index = 0; index < boxes.length; index++) {
            if (type == boxes[index]) {
                return new IndexedJsonAdapter(index).nullSafe();
            }
        }
        return null;
    }
}
