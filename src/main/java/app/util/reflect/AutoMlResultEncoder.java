package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AutoMlResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AutoMlResultEncoder implements ObjectEncoder {
    public static final AutoMlResultEncoder INSTANCE = new AutoMlResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
