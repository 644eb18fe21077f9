package xg;

/** Supplies one value (a flag) on each call. */
public interface m1_2 {
    Object a();
}
