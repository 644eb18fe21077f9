package strings;

/* The string helper its caller uses: joinPair(a, b) is a followed by b. */
public final class Strings {

    private Strings() {
    }

    public static String joinPair(Object first, String second) {
        return first + second;
    }
}
