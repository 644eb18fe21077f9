package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link CloudDocumentOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CloudDocumentOptionsEncoder implements ObjectEncoder {
    public static final CloudDocumentOptionsEncoder INSTANCE = new CloudDocumentOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
