package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link FernRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class FernRecordEncoder implements ObjectEncoder {
    public static final FernRecordEncoder INSTANCE = new FernRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
