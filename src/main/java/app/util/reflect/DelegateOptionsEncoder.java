package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link DelegateOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class DelegateOptionsEncoder implements ObjectEncoder {
    public static final DelegateOptionsEncoder INSTANCE = new DelegateOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
