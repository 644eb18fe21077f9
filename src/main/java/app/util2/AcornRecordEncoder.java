package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link AcornRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AcornRecordEncoder implements ObjectEncoder {
    public static final AcornRecordEncoder INSTANCE = new AcornRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
