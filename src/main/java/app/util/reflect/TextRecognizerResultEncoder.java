package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link TextRecognizerResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class TextRecognizerResultEncoder implements ObjectEncoder {
    public static final TextRecognizerResultEncoder INSTANCE = new TextRecognizerResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
