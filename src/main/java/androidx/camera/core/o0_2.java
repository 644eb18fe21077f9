package androidx.camera.core;

/** The option key type of the static {@link u0_2#H} that g0's cases 0-2 read. */
public final class o0_2 {
}
