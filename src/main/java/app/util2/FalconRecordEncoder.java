package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link FalconRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class FalconRecordEncoder implements ObjectEncoder {
    public static final FalconRecordEncoder INSTANCE = new FalconRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
