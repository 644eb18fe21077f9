package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudLogoOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudLogoOptionsEncoder implements ObjectEncoder {
    public static final CloudLogoOptionsEncoder INSTANCE = new CloudLogoOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
