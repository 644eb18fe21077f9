package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link LabelerResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class LabelerResultEncoder implements ObjectEncoder {
    public static final LabelerResultEncoder INSTANCE = new LabelerResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
