package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudLogoResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudLogoResultEncoder implements ObjectEncoder {
    public static final CloudLogoResultEncoder INSTANCE = new CloudLogoResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
