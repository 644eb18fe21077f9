package services;

/**
 * Adds nothing to eg.d_2; only gives it this name.
 */
public interface ServiceCallbacks extends eg.d_2 {
}
