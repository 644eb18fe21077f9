package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudTextOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudTextOptionsEncoder implements ObjectEncoder {
    public static final CloudTextOptionsEncoder INSTANCE = new CloudTextOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
