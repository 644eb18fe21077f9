package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link LotusRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class LotusRecordEncoder implements ObjectEncoder {
    public static final LotusRecordEncoder INSTANCE = new LotusRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
