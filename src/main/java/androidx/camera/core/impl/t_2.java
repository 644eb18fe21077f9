package androidx.camera.core.impl;

/**
 * A set of capture options: h(key) = holds the option, E(key) = its value;
 * as a Config its options are listed and read (k_2.b).
 */
public interface t_2 extends Config {
    boolean h(b_2 key);

    Object E(b_2 key);
}
