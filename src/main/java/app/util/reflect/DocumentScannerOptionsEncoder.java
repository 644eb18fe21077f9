package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link DocumentScannerOptions}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class DocumentScannerOptionsEncoder implements ObjectEncoder {
    public static final DocumentScannerOptionsEncoder INSTANCE = new DocumentScannerOptionsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
