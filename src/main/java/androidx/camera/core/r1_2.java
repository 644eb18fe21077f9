package androidx.camera.core;

/** The failure a cancelled surface request completes its future with. */
public final class r1_2 extends RuntimeException {
    public r1_2(String message, Throwable cause) {
        super(message, cause);
    }
}
