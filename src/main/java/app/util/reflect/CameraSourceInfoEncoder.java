package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CameraSourceInfo}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CameraSourceInfoEncoder implements ObjectEncoder {
    public static final CameraSourceInfoEncoder INSTANCE = new CameraSourceInfoEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
