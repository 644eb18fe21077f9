package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link BeaconRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class BeaconRecordEncoder implements ObjectEncoder {
    public static final BeaconRecordEncoder INSTANCE = new BeaconRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
