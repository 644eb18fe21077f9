package listener;

/**
 * A role androidx.camera.core.g0 (R8-merged lambdas) declares; none
 * of its methods belongs to it, so it declares nothing.
 */
public interface ResultListener {
}
