package qf;

/**
 * Added (not in the first commit): a transport context row of the event store (backend name,
 * priority, extras), as nk.a_2 reads it from the transport_contexts table (stand-in).
 */
public class b_2 {

    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public b_2(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
