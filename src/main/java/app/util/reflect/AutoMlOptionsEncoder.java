package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AutoMlOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AutoMlOptionsEncoder implements ObjectEncoder {
    public static final AutoMlOptionsEncoder INSTANCE = new AutoMlOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
