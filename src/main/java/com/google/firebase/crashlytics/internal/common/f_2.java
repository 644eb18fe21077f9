package com.google.firebase.crashlytics.internal.common;

import java.io.FilenameFilter;

/** Selects the app-exception marker files (names starting ".ae") of the sessions directory. */
public final class f_2 {
    public static final FilenameFilter a = (dir, name) -> name.startsWith(".ae");

    private f_2() {
    }
}
