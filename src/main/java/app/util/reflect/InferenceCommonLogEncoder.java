package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link InferenceCommonLog}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class InferenceCommonLogEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
