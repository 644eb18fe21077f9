package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link DownloadProgress}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class DownloadProgressEncoder implements ObjectEncoder {
    public static final DownloadProgressEncoder INSTANCE = new DownloadProgressEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
