package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link PipelineConfig}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class PipelineConfigEncoder implements ObjectEncoder {
    public static final PipelineConfigEncoder INSTANCE = new PipelineConfigEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
