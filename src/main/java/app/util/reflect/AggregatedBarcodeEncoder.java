package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link AggregatedBarcode}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AggregatedBarcodeEncoder implements ObjectEncoder {
    public static final AggregatedBarcodeEncoder INSTANCE = new AggregatedBarcodeEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
