package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link NectarRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class NectarRecordEncoder implements ObjectEncoder {
    public static final NectarRecordEncoder INSTANCE = new NectarRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
