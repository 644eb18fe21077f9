package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link ObjectDetectorResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ObjectDetectorResultEncoder implements ObjectEncoder {
    public static final ObjectDetectorResultEncoder INSTANCE = new ObjectDetectorResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
