package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link SageRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class SageRecordEncoder implements ObjectEncoder {
    public static final SageRecordEncoder INSTANCE = new SageRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
