package provider;

/**
 * A value supplier that EnableBiometricSupplier implements: get() returns the value.
 */
public interface Function {
    Object get();
}
