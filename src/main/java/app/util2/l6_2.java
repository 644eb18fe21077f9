package app.util2;

/**
 * R8-merged kind-switch class. Its one use is AppEventsUtility.sharedHelper = new l6_2(24), a
 * shared instance nothing reads, so the class carries only the kind it is built with.
 */
public final class l6_2 {
    public final int kind;

    public l6_2(int kind) {
        this.kind = kind;
    }
}
