package listener;

/**
 * Added (not in the first commit): a role androidx.camera.core.g0 (R8-merged lambdas) declares; none
 * of its methods belongs to it, so it declares nothing.
 */
public interface ResultListener {
}
