package app.text;

/**
 * The outlined end of the generated toString() methods: appends the last field and the
 * closing character, and returns the text.
 */
public final class Texts {
    private Texts() {
    }

    public static String closeWith(StringBuilder sb, int value, char closing) {
        return util.StringBuilders.appendAndClose(sb, value, closing);
    }
}
