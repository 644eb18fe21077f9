package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AppInfo}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AppInfoEncoder implements ObjectEncoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
