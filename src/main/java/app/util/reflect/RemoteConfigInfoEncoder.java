package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link RemoteConfigInfo}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class RemoteConfigInfoEncoder implements ObjectEncoder {
    public static final RemoteConfigInfoEncoder INSTANCE = new RemoteConfigInfoEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
