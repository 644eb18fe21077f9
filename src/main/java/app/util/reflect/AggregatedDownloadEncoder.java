package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AggregatedDownload}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AggregatedDownloadEncoder implements ObjectEncoder {
    public static final AggregatedDownloadEncoder INSTANCE = new AggregatedDownloadEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
