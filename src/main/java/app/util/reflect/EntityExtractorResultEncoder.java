package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link EntityExtractorResult}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class EntityExtractorResultEncoder implements ObjectEncoder {
    public static final EntityExtractorResultEncoder INSTANCE = new EntityExtractorResultEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
