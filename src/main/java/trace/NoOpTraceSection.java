package trace;

/** The section used when tracing is off: start and close do nothing. */
public final class NoOpTraceSection extends TraceSection {
    public static final TraceSection noOp = new NoOpTraceSection();

    private NoOpTraceSection() {
        super("");
    }

    @Override
    public void start() {
    }

    @Override
    public void close() {
    }
}
