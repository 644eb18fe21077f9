package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link DahliaRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class DahliaRecordEncoder implements ObjectEncoder {
    public static final DahliaRecordEncoder INSTANCE = new DahliaRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
