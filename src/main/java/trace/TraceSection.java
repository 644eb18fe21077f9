package trace;

import java.util.HashMap;
import java.util.Map;

/** A named trace section (start/close), and the shared sections by name. */
public class TraceSection implements AutoCloseable {
    public static final Map<String, TraceSection> sections = new HashMap<>();

    public final String name;

    public TraceSection(String name) {
        this.name = name;
    }

    public void start() {
        android.os.Trace.beginSection(name);
    }

    @Override
    public void close() {
        android.os.Trace.endSection();
    }
}
