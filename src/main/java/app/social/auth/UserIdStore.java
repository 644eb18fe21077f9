/*
 * Static cache of a user id read from the default shared preferences, loaded at most once by
 * double-checked locking on a volatile flag.
 */
package app.social.auth;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class UserIdStore {
    public static String userId;
    public static volatile boolean userIdLoaded;
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    // Reads the stored user id from the default preferences once, under the write lock.
    public static void loadUserId() {
        // Lock-free fast path once the id is loaded.
        if (userIdLoaded) {
            return;
        }
        lock.writeLock().lock();
        try {
            // Checked again because another thread may have loaded the id while this one waited
            // for the lock.
            if (!userIdLoaded) {
                userId = PreferenceManager.getDefaultSharedPreferences(com.facebook.FacebookSdk.getApplicationContext()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                // The flag is set after userId, so a thread that sees the volatile flag true also
                // sees the stored id.
                userIdLoaded = true;
            }
        } finally {
            lock.writeLock().unlock();
        }
    }
}
