package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AcceleratorInfo}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AcceleratorInfoEncoder implements ObjectEncoder {
    public static final AcceleratorInfoEncoder INSTANCE = new AcceleratorInfoEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
