package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link LaurelRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class LaurelRecordEncoder implements ObjectEncoder {
    public static final LaurelRecordEncoder INSTANCE = new LaurelRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
