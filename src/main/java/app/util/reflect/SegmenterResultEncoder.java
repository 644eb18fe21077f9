package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link SegmenterResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class SegmenterResultEncoder implements ObjectEncoder {
    public static final SegmenterResultEncoder INSTANCE = new SegmenterResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
