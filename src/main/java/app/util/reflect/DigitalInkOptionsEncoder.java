package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link DigitalInkOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class DigitalInkOptionsEncoder implements ObjectEncoder {
    public static final DigitalInkOptionsEncoder INSTANCE = new DigitalInkOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
