package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link ModelDeleteInfo}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ModelDeleteInfoEncoder implements ObjectEncoder {
    public static final ModelDeleteInfoEncoder INSTANCE = new ModelDeleteInfoEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
