package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AnnotationResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AnnotationResultEncoder implements ObjectEncoder {
    public static final AnnotationResultEncoder INSTANCE = new AnnotationResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
