package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AggregatedSegment}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AggregatedSegmentEncoder implements ObjectEncoder {
    public static final AggregatedSegmentEncoder INSTANCE = new AggregatedSegmentEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
