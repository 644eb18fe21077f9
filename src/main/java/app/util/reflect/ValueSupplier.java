package app.util.reflect;

/** Supplies a configured long value. */
public interface ValueSupplier {

    Object getConfiguredLong();
}
