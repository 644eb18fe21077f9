package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link ErrorDetails}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ErrorDetailsEncoder implements ObjectEncoder {
    public static final ErrorDetailsEncoder INSTANCE = new ErrorDetailsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
