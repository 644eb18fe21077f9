package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link LabelerOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class LabelerOptionsEncoder implements ObjectEncoder {
    public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
