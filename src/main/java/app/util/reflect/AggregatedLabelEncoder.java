package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AggregatedLabel}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AggregatedLabelEncoder implements ObjectEncoder {
    public static final AggregatedLabelEncoder INSTANCE = new AggregatedLabelEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
