package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link ModelLoadResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ModelLoadResultEncoder implements ObjectEncoder {
    public static final ModelLoadResultEncoder INSTANCE = new ModelLoadResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
