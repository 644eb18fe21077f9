package services;

/**
 * Adds nothing to eg.i_2; only gives it this name.
 */
public interface ServiceObserver extends eg.i_2 {
}
