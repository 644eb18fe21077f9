package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link ReflectTypes}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ReflectTypesEncoder implements ObjectEncoder {
    public static final ReflectTypesEncoder INSTANCE = new ReflectTypesEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
