package com.facebook;

/**
 * An R8-merged pair-of-numbers value its callers build with a
 * kind: kind 1 the crash-report session limits (max custom exception events, max complete
 * sessions; PhraseLocaleManager), kind 5 a JPEG 2000 image-area index (ImageArea).
 */
public final class j_2 {
    public final long a;
    public final int b;
    public final int kind;

    public j_2(long a, int b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }
}
