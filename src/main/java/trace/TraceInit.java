package trace;

/** Tracing set-up that b_2 calls before picking a section; nothing to set up here. */
public final class TraceInit {
    private TraceInit() {
    }

    public static void init() {
    }
}
