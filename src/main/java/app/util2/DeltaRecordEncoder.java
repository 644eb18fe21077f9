package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link DeltaRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class DeltaRecordEncoder implements ObjectEncoder {
    public static final DeltaRecordEncoder INSTANCE = new DeltaRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
