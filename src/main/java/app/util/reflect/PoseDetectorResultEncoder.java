package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link PoseDetectorResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class PoseDetectorResultEncoder implements ObjectEncoder {
    public static final PoseDetectorResultEncoder INSTANCE = new PoseDetectorResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
