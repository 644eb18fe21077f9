package hj;

/**
 * The report text encoder read as {@code hj.b_2.a}. The crash
 * reporting SDK that encodes reports as JSON is replaced by a plain stand-in here, so j gives the
 * report's own text.
 */
public final class b_2 {
    public static final b_2 a = new b_2();

    public String j(Object report) {
        return String.valueOf(report);
    }
}
