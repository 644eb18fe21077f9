package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AggregatedPose}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AggregatedPoseEncoder implements ObjectEncoder {
    public static final AggregatedPoseEncoder INSTANCE = new AggregatedPoseEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
