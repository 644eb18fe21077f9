package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link ValleyRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ValleyRecordEncoder implements ObjectEncoder {
    public static final ValleyRecordEncoder INSTANCE = new ValleyRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
