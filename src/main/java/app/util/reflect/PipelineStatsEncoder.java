package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link PipelineStats}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class PipelineStatsEncoder implements ObjectEncoder {
    public static final PipelineStatsEncoder INSTANCE = new PipelineStatsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
