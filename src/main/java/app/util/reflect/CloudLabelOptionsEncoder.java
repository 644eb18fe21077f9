package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudLabelOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudLabelOptionsEncoder implements ObjectEncoder {
    public static final CloudLabelOptionsEncoder INSTANCE = new CloudLabelOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
