package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link ModelUpdateInfo}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ModelUpdateInfoEncoder implements ObjectEncoder {
    public static final ModelUpdateInfoEncoder INSTANCE = new ModelUpdateInfoEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
