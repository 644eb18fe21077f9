package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudLandmarkResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudLandmarkResultEncoder implements ObjectEncoder {
    public static final CloudLandmarkResultEncoder INSTANCE = new CloudLandmarkResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
