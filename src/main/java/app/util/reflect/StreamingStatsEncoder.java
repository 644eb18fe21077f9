package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link StreamingStats}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class StreamingStatsEncoder implements ObjectEncoder {
    public static final StreamingStatsEncoder INSTANCE = new StreamingStatsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
