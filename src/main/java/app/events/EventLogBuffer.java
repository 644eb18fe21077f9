package app.events;

/**
 * Process-wide settings of the animation/trace layer that the application sets once at start:
 * the network fetcher and cache provider (none), the trace buffers (section names and start
 * times, allocated together when tracing is switched on) and two cache switches.
 */
public final class EventLogBuffer {

    public static Object fetcher;
    public static Object cacheProvider;
    public static boolean traceEnabled;
    public static String[] sections;
    public static long[] startTimes;
    public static boolean networkCacheEnabled = true;
    public static boolean pathInterpolatorCacheDisabled;

    private EventLogBuffer() {
    }
}
