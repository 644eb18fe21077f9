package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudWebResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudWebResultEncoder implements ObjectEncoder {
    public static final CloudWebResultEncoder INSTANCE = new CloudWebResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
