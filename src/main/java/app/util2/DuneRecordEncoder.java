package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link DuneRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class DuneRecordEncoder implements ObjectEncoder {
    public static final DuneRecordEncoder INSTANCE = new DuneRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
