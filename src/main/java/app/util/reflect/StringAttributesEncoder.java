package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link StringAttributes}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class StringAttributesEncoder implements ObjectEncoder {
    public static final StringAttributesEncoder INSTANCE = new StringAttributesEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
