package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link DigitalInkResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class DigitalInkResultEncoder implements ObjectEncoder {
    public static final DigitalInkResultEncoder INSTANCE = new DigitalInkResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
