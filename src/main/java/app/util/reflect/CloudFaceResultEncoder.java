package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudFaceResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudFaceResultEncoder implements ObjectEncoder {
    public static final CloudFaceResultEncoder INSTANCE = new CloudFaceResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
