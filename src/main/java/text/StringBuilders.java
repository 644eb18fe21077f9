package text;

/**
 * R8 outline of the generated toString() of the args classes: appends the last field and the closing character and
 * returns the text.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String appendAndClose(StringBuilder builder, String value, char close) {
        return util.StringBuilders.appendAndClose(builder, value, close);
    }
}
