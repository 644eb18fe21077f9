package androidx.camera.core.impl;

/** Added (not in the first commit): a surface a capture can target; callers use it only as a map key. */
public class u_2 {
}
