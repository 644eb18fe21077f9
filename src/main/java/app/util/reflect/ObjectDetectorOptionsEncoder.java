package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link ObjectDetectorOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ObjectDetectorOptionsEncoder implements ObjectEncoder {
    public static final ObjectDetectorOptionsEncoder INSTANCE = new ObjectDetectorOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
