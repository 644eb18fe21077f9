package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link OnDeviceInference}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class OnDeviceInferenceEncoder implements ObjectEncoder {
    public static final OnDeviceInferenceEncoder INSTANCE = new OnDeviceInferenceEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
