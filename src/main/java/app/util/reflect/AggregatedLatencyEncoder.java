package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AggregatedLatency}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AggregatedLatencyEncoder implements ObjectEncoder {
    public static final AggregatedLatencyEncoder INSTANCE = new AggregatedLatencyEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
