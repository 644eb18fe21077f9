package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link EntityExtractorOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class EntityExtractorOptionsEncoder implements ObjectEncoder {
    public static final EntityExtractorOptionsEncoder INSTANCE = new EntityExtractorOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
