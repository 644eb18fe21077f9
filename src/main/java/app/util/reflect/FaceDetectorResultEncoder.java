package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link FaceDetectorResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class FaceDetectorResultEncoder implements ObjectEncoder {
    public static final FaceDetectorResultEncoder INSTANCE = new FaceDetectorResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
