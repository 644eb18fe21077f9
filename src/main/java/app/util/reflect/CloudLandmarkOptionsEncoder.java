package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudLandmarkOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudLandmarkOptionsEncoder implements ObjectEncoder {
    public static final CloudLandmarkOptionsEncoder INSTANCE = new CloudLandmarkOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
