package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AggregatedInference}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AggregatedInferenceEncoder implements ObjectEncoder {
    public static final AggregatedInferenceEncoder INSTANCE = new AggregatedInferenceEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
