package androidx.camera.core.impl;

/** Added (not in the first commit): a set of capture options: h(key) = holds the option, E(key) = its value. */
public interface t_2 {
    boolean h(b_2 key);

    Object E(b_2 key);
}
