package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AggregatedText}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AggregatedTextEncoder implements ObjectEncoder {
    public static final AggregatedTextEncoder INSTANCE = new AggregatedTextEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
