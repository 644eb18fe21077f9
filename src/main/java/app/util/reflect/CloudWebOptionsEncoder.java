package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudWebOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudWebOptionsEncoder implements ObjectEncoder {
    public static final CloudWebOptionsEncoder INSTANCE = new CloudWebOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
