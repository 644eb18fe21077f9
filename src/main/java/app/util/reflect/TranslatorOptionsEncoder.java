package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link TranslatorOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class TranslatorOptionsEncoder implements ObjectEncoder {
    public static final TranslatorOptionsEncoder INSTANCE = new TranslatorOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
