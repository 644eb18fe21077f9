package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link SystemInfo}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class SystemInfoEncoder implements ObjectEncoder {
    public static final SystemInfoEncoder INSTANCE = new SystemInfoEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
