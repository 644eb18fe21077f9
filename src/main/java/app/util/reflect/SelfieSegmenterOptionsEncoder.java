package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link SelfieSegmenterOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class SelfieSegmenterOptionsEncoder implements ObjectEncoder {
    public static final SelfieSegmenterOptionsEncoder INSTANCE = new SelfieSegmenterOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
