package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link SmartReplyOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class SmartReplyOptionsEncoder implements ObjectEncoder {
    public static final SmartReplyOptionsEncoder INSTANCE = new SmartReplyOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
