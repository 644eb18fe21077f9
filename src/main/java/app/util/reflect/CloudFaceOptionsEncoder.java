package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudFaceOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudFaceOptionsEncoder implements ObjectEncoder {
    public static final CloudFaceOptionsEncoder INSTANCE = new CloudFaceOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
