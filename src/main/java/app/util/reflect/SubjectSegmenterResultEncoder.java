package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link SubjectSegmenterResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class SubjectSegmenterResultEncoder implements ObjectEncoder {
    public static final SubjectSegmenterResultEncoder INSTANCE = new SubjectSegmenterResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
