package app.strings;

/* R8 outline the generated toString methods call: appends the last value and the closing character. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendEnd(StringBuilder builder, Object value, char end) {
        return util.StringBuilders.appendAndClose(builder, value, end);
    }
}
