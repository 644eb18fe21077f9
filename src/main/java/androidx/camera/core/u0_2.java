package androidx.camera.core;

/** Holds the option key H that g0's cases 0-2 read (and ignore). */
public final class u0_2 {
    public static final o0_2 H = new o0_2();

    private u0_2() {
    }
}
