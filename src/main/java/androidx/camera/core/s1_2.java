package androidx.camera.core;

/** Added (not in the first commit): a request for a surface; MultiValueHolder only holds it. */
public class s1_2 {
}
