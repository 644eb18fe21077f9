package fetch;

/* The default of the remote config fetch settings its caller reads: the minimum interval between fetches, 12 hours in seconds. */
public final class FetchDefaults {

    public static final long defaultMinFetchInterval = 43200L;

    private FetchDefaults() {
    }
}
