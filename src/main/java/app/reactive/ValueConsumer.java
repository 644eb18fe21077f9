package app.reactive;

/**
 * The app's kind-switch consumer interface ({@link callbacks.ValueConsumer}, an Rx Consumer of any value) as
 * the callers in this package name it.
 */
public interface ValueConsumer extends callbacks.ValueConsumer {
}
