package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AggregatedObject}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AggregatedObjectEncoder implements ObjectEncoder {
    public static final AggregatedObjectEncoder INSTANCE = new AggregatedObjectEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
