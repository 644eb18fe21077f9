package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link SubjectSegmenterOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class SubjectSegmenterOptionsEncoder implements ObjectEncoder {
    public static final SubjectSegmenterOptionsEncoder INSTANCE = new SubjectSegmenterOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
