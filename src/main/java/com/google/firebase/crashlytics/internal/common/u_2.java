package com.google.firebase.crashlytics.internal.common;

import java.nio.charset.Charset;

/** The charset crash-report metadata is written in (UTF-8). */
public final class u_2 {
    public static final Charset a = Charset.forName("UTF-8");

    private u_2() {
    }
}
