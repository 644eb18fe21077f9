package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * The crash-report controller as b_2 uses it: the sessions
 * directory (g), the user data (l), the unsent-reports decision (p), the data-collection state
 * (b), the background worker (e) and the current session id (e()).
 */
public final class k_2 {
    public final Directory g;
    public final UserData l;
    public final TaskCompletionSource<Object> p = new TaskCompletionSource<>();
    public final DataCollection b = new DataCollection();
    public final Worker e;
    private final String sessionId;

    public k_2(Directory sessions, UserData userData, Worker worker, String sessionId) {
        this.g = sessions;
        this.l = userData;
        this.e = worker;
        this.sessionId = sessionId;
    }

    /** The current session id, or null without a session. */
    public String e() {
        return sessionId;
    }

    /** A directory of report files. */
    public static final class Directory {
        private final File dir;

        public Directory(File dir) {
            this.dir = dir;
        }

        public File directory() {
            return dir;
        }
    }

    /** The user data: where it is stored and who the user is. */
    public static final class UserData {
        public final Object fileStore;
        public final Object userIdHolder;

        public UserData(Object fileStore, Object userIdHolder) {
            this.fileStore = fileStore;
            this.userIdHolder = userIdHolder;
        }
    }

    /** Completed once data collection is allowed. */
    public static final class DataCollection {
        public final Object completion = new TaskCompletionSource<Object>();
    }

    /** The executor reports are handled on. */
    public static final class Worker {
        public final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }
    }
}
