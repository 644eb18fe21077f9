package com.google.firebase.crashlytics.internal.common;

/** The user metadata of crash reports; b is the user id (null when unset). */
public final class w_2 {
    public volatile Object b;
}
