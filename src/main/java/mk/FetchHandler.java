package mk;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.concurrent.Executor;

/**
 * The remote-config fetch step as MultiValueHolder's continuation
 * uses it: the backend call, the cache the fetched configs go to and the executor. Remote config
 * is not served here (see stubs/com/google/firebase/remoteconfig), so the backend call and the
 * cache are left to a subclass.
 */
public abstract class FetchHandler {
    /** Backoff intervals in minutes. */
    public static final int[] INTERVALS = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor executor;
    public final ConfigCache fetchedConfigsCache;

    protected FetchHandler(Executor executor, ConfigCache fetchedConfigsCache) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
    }

    public abstract FetchResponse fetchFromBackend(Date fetchTime, String installationId, String token)
            throws FirebaseRemoteConfigException;

    /** Where fetched configs are kept. */
    public interface ConfigCache {
        Task<Object> put(Object configs);
    }

    /** A backend answer: status 0 means new configs were fetched. */
    public static final class FetchResponse {
        public final int status;
        public final Object fetchedConfigs;

        public FetchResponse(int status, Object fetchedConfigs) {
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
