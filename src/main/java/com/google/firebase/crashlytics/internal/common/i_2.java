package com.google.firebase.crashlytics.internal.common;

/** The crash-report send step b_2 kind 4 runs: a the settings task, b the controller (k_2). */
public final class i_2 {
    public final Object a;
    public final Object b;

    public i_2(Object settingsTask, Object controller) {
        this.a = settingsTask;
        this.b = controller;
    }
}
