package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link LanguageOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class LanguageOptionsEncoder implements ObjectEncoder {
    public static final LanguageOptionsEncoder INSTANCE = new LanguageOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
