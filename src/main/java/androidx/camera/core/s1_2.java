package androidx.camera.core;

/** A request for a surface; MultiValueHolder only holds it. */
public class s1_2 {
}
