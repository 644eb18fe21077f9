package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link TextRecognizerOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class TextRecognizerOptionsEncoder implements ObjectEncoder {
    public static final TextRecognizerOptionsEncoder INSTANCE = new TextRecognizerOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
