/*
 * Reads strings from a styled-attributes array; two methods read the value at an index directly,
 * and getStringOrNull first checks hasValue.
 */
package app.util.reflect;

import android.content.res.TypedArray;

/* Reads string attributes of a styled-attributes array (custom views' XML attributes). */
public final class StringAttributes {

    private StringAttributes() {
    }

    public static String getString(TypedArray typedArray, int index) {
        return typedArray.getString(index);
    }

    public static String getStringAttribute(TypedArray typedArray, int index) {
        return typedArray.getString(index);
    }

    public static String getStringOrNull(TypedArray typedArray, int index) {
        // hasValue is false for an attribute the XML never set, which gives null here.
        return typedArray.hasValue(index) ? typedArray.getString(index) : null;
    }
}
