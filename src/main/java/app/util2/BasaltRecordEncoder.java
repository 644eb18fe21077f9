package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link BasaltRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class BasaltRecordEncoder implements ObjectEncoder {
    public static final BasaltRecordEncoder INSTANCE = new BasaltRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
