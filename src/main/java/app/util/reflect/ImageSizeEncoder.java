package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link ImageSize}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ImageSizeEncoder implements ObjectEncoder {
    public static final ImageSizeEncoder INSTANCE = new ImageSizeEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
