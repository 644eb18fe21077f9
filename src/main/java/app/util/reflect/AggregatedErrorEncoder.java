package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AggregatedError}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AggregatedErrorEncoder implements ObjectEncoder {
    public static final AggregatedErrorEncoder INSTANCE = new AggregatedErrorEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
