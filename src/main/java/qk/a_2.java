package qk;

/**
 * The ML Kit component EventLogger's component factory (g) builds
 * once the container has its common component. ML Kit is not in the build; it holds nothing.
 */
public final class a_2 {
}
