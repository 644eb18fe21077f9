package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link PipelineStage}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class PipelineStageEncoder implements ObjectEncoder {
    public static final PipelineStageEncoder INSTANCE = new PipelineStageEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
