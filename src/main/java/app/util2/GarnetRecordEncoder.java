package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link GarnetRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class GarnetRecordEncoder implements ObjectEncoder {
    public static final GarnetRecordEncoder INSTANCE = new GarnetRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
