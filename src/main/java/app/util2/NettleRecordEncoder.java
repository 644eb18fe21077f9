package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link NettleRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class NettleRecordEncoder implements ObjectEncoder {
    public static final NettleRecordEncoder INSTANCE = new NettleRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
