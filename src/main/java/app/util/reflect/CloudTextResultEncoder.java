package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudTextResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudTextResultEncoder implements ObjectEncoder {
    public static final CloudTextResultEncoder INSTANCE = new CloudTextResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
