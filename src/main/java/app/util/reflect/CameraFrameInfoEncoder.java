package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CameraFrameInfo}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CameraFrameInfoEncoder implements ObjectEncoder {
    public static final CameraFrameInfoEncoder INSTANCE = new CameraFrameInfoEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
