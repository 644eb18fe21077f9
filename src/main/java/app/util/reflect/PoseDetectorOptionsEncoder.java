package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link PoseDetectorOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class PoseDetectorOptionsEncoder implements ObjectEncoder {
    public static final PoseDetectorOptionsEncoder INSTANCE = new PoseDetectorOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
