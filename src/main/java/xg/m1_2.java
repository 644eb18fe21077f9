package xg;

/** Added (not in the first commit): supplies one value (a flag) on each call. */
public interface m1_2 {
    Object a();
}
