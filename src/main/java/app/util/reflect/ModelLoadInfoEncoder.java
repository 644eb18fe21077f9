package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link ModelLoadInfo}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ModelLoadInfoEncoder implements ObjectEncoder {
    public static final ModelLoadInfoEncoder INSTANCE = new ModelLoadInfoEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
