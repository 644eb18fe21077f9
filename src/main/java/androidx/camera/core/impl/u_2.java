package androidx.camera.core.impl;

/** A surface a capture can target; callers use it only as a map key. */
public class u_2 {
}
