package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AutoMlLabelingInfo}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AutoMlLabelingInfoEncoder implements ObjectEncoder {
    public static final AutoMlLabelingInfoEncoder INSTANCE = new AutoMlLabelingInfoEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
