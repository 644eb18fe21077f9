package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AggregatedFace}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AggregatedFaceEncoder implements ObjectEncoder {
    public static final AggregatedFaceEncoder INSTANCE = new AggregatedFaceEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
