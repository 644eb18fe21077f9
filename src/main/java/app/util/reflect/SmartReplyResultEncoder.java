package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link SmartReplyResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class SmartReplyResultEncoder implements ObjectEncoder {
    public static final SmartReplyResultEncoder INSTANCE = new SmartReplyResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
