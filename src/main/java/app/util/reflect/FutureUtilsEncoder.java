package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link FutureUtils}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class FutureUtilsEncoder implements ObjectEncoder {
    public static final FutureUtilsEncoder INSTANCE = new FutureUtilsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
