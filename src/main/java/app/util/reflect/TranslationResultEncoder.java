package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link TranslationResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class TranslationResultEncoder implements ObjectEncoder {
    public static final TranslationResultEncoder INSTANCE = new TranslationResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
