/*
 * A multipurpose holder whose five untyped fields take a different meaning under each constructor:
 * a disk image cache over a lazily opened LruDiskStore, a batch of measurement events, a session
 * reset in stored preferences, and a snapshot of one cache entry's key, sequence number, files and
 * lengths. Each method casts the fields to the types its constructor stored, so a method works
 * only on an instance built by the matching constructor. getFile and write both reach the store
 * through getDiskCache, and write also holds a per-key lock taken from the KeyLockRegistry.
 */
package text.legacy;

import android.content.SharedPreferences;
import android.util.Log;

import com.bumptech.glide.load.engine.l_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.mlkit_common.q_2;

import app.imagecache.DiskCache;
import app.imagecache.KeyLock;
import app.imagecache.SafeKeyGenerator;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.imaging.Charsets;
import app.imaging.FileEncoder;
import app.imaging.Options;

import locks.KeyLockRegistry;

import measurement.ConfigFlags;
import measurement.MeasurementConfig;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.PreferenceStore;

public final class DiskCacheWrapper implements DiskCache {

    public Object cache;
    public Object keyFactory;
    public long maxSize;
    public Object keyLocks;
    public Serializable directory;

    /**
     * clearSession reads these three strings: it writes the current time under keyFactory's name
     * and removes the keys named by directory and keyLocks.
     */
    public DiskCacheWrapper(PreferenceStore store, long maxSize) {
        this.cache = store;
        q_2.g("health_monitor");
        q_2.b(maxSize > 0L);
        this.keyFactory = "health_monitor:start";
        this.directory = "health_monitor:count";
        this.keyLocks = "health_monitor:value";
        this.maxSize = maxSize;
    }

    @Override
    public final File getFile(Charsets key) {
        // The caller's key is mapped to its safe form before every store lookup, so getFile and
        // write address the same entry.
        String safeKey = ((SafeKeyGenerator) keyFactory).getSafeKey(key);
        if (Log.isLoggable(DiskCacheWrapper.TAG, 2)) {
            Objects.toString(key);
        }
        try {
            // Only the first file of the entry is used.
            DiskCacheWrapper value = getDiskCache().get(safeKey);
            if (value != null) {
                // The snapshot returned by get keeps its File array in keyLocks, as the
                // five-argument constructor stores it; a missing entry or an IOException from the
                // store both lead to null.
                return ((File[]) value.keyLocks)[0];
            }
        } catch (IOException e) {
            Log.isLoggable(DiskCacheWrapper.TAG, 5);
        }
        return null;
    }

    /**
     * Synchronized so that concurrent first calls open the store only once; directory must hold
     * the File given to the two-argument constructor.
     */
    public final synchronized LruDiskStore getDiskCache() throws IOException {
        if ((LruDiskStore) cache == null) {
            cache = LruDiskStore.open((File) directory, maxSize);
        }
        return (LruDiskStore) cache;
    }

    /**
     * In this role keyLocks is the event list, directory the parallel timestamp list and maxSize
     * the running payload total. Events are kept together only while their s() values give the
     * same hour: 7,200,000 and 10,799,999 both divide to 2, while 10,800,000 gives 3 and is
     * refused.
     */
    public final boolean tryAddEvent(long timestamp, q0_2 event) {
        if ((List) keyLocks == null) {
            keyLocks = new ArrayList<>();
        }

        if ((List) directory == null) {
            directory = new ArrayList<>();
        }

        // Events in one batch must fall into the same hour
        if (((List) keyLocks).size() > 0
                && ((q0_2) ((List) keyLocks).get(0)).s() / 1000L / 60L / 60L
                        != event.s() / 1000L / 60L / 60L) {
            return false;
        }

        // Refused events leave the total unchanged: with a total of 900, e() of 150 and a limit of
        // 1000, 1050 is not below 1000, so false is returned and 900 stays.
        long newPayloadSize = maxSize + event.e();
        MeasurementConfig config = ((MeasurementService) cache).runtime.config;
        if (newPayloadSize >= Math.max(0, ((Integer) ConfigFlags.maxBatchSize.get(null)).intValue())) {
            return false;
        }

        maxSize = newPayloadSize;
        ((List) keyLocks).add(event);
        ((List) directory).add(Long.valueOf(timestamp));
        // A false result after an add means the batch is now full, not that the event was dropped:
        // with a count limit of 3, the third add keeps the event and returns false.
        int size = ((List) keyLocks).size();
        MeasurementConfig config2 = ((MeasurementService) cache).runtime.config;
        return size < Math.max(1, ((Integer) ConfigFlags.maxBatchCount.get(null)).intValue());
    }

    public final void clearSession() {
        ((PreferenceStore) cache).checkOnWorkerThread();
        ((MeasurementHost) ((PreferenceStore) cache).host).clock.getClass();
        // apply stores the edits asynchronously, so this method does not wait for the disk write.
        long nowMs = System.currentTimeMillis();
        SharedPreferences.Editor edit = ((PreferenceStore) cache).getPreferences().edit();
        edit.remove((String) directory);
        edit.remove((String) keyLocks);
        edit.putLong((String) keyFactory, nowMs);
        edit.apply();
    }

    @Override
    public final void write(Charsets key, l_2 change) {
        String safeKey = ((SafeKeyGenerator) keyFactory).getSafeKey(key);
        KeyLockRegistry lock = (KeyLockRegistry) keyLocks;
        KeyLock keyLock;
        // The registry map is read and updated only under its own monitor, and holdCount is raised
        // there before the per-key lock is taken outside it.
        synchronized (lock) {
            keyLock = (KeyLock) ((Map) lock.locks).get(safeKey);
            if (keyLock == null) {
                keyLock = ((com.google.mlkit.common.sdkinternal.b_2) lock.pool).d0();
                ((Map) lock.locks).put(safeKey, keyLock);
            }
            keyLock.holdCount++;
        }
        keyLock.lock.lock();
        try {
            if (Log.isLoggable(TAG, 2)) {
                Objects.toString(key);
            }
            LegacyTextDelegate editor;
            try {
                LruDiskStore diskCache = getDiskCache();
                // An existing entry is never overwritten; the finally block still releases the key
                // lock on this early return.
                if (diskCache.get(safeKey) != null) {
                    return;
                }
                editor = diskCache.edit(safeKey);
                if (editor == null) {
                    // Writes for one key are serialized by the key lock, so a null editor here is
                    // reported as a second simultaneous put.
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                }
                try {
                    File file = editor.getDirtyFile();
                    // Only a successful encode commits the edit and sets running, which tells the
                    // code below not to abort.
                    if (((FileEncoder) change.a).encode(change.b, file, (Options) change.c)) {
                        LruDiskStore.completeEdit((LruDiskStore) editor.delegate, editor, true);
                        editor.running = true;
                    }
                } catch (Throwable e) {
                    // Any failure aborts an uncommitted edit before the exception is rethrown; an
                    // IOException from that abort is ignored.
                    if (!editor.running) {
                        try {
                            editor.abort();
                        } catch (IOException e2) {
                        }
                    }
                    throw e;
                }
                if (editor.running) {
                    return;
                }
            } catch (IOException e3) {
                Log.isLoggable(TAG, 5);
                return;
            }
            // Reached when the encoder returned false, leaving the edit uncommitted.
            try {
                editor.abort();
            } catch (IOException e4) {
            }
        } finally {
            ((KeyLockRegistry) keyLocks).release(safeKey);
        }
    }

    public DiskCacheWrapper(MeasurementService service) {
        cache = service;
    }

    public DiskCacheWrapper(File directory, long maxSize) {
        // The store is not opened here; the first getDiskCache call opens it.
        keyLocks = new KeyLockRegistry(10);
        this.directory = directory;
        this.maxSize = maxSize;
        keyFactory = new SafeKeyGenerator();
    }

    /**
     * Fields are reused: keyFactory holds the key, maxSize the sequence number, keyLocks the files
     * and directory the lengths.
     */
    public DiskCacheWrapper(LruDiskStore store, String key, long sequenceNumber, File[] files, long[] lengths) {
        cache = store;
        keyFactory = key;
        this.maxSize = sequenceNumber;
        keyLocks = files;
        this.directory = lengths;
    }

    private static final String TAG = "DiskLruCacheWrapper";
}
