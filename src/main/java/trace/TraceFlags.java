package trace;

/** The trace level flag that b_2 touches (0 = off). */
public final class TraceFlags {
    public static int level;

    private TraceFlags() {
    }
}
