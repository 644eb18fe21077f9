package util;

/* R8 outline the generated toString methods call: appends the last value and the closing character. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }
}
