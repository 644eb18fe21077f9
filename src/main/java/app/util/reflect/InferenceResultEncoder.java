package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link InferenceResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class InferenceResultEncoder implements ObjectEncoder {
    public static final InferenceResultEncoder INSTANCE = new InferenceResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
