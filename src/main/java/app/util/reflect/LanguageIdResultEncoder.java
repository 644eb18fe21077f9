package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link LanguageIdResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class LanguageIdResultEncoder implements ObjectEncoder {
    public static final LanguageIdResultEncoder INSTANCE = new LanguageIdResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
