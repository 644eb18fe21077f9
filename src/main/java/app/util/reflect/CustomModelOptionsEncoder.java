package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CustomModelOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CustomModelOptionsEncoder implements ObjectEncoder {
    public static final CustomModelOptionsEncoder INSTANCE = new CustomModelOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
