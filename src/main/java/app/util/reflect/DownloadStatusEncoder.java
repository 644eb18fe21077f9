package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link DownloadStatus}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class DownloadStatusEncoder implements ObjectEncoder {
    public static final DownloadStatusEncoder INSTANCE = new DownloadStatusEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
