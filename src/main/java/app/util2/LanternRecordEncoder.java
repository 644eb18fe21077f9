package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link LanternRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class LanternRecordEncoder implements ObjectEncoder {
    public static final LanternRecordEncoder INSTANCE = new LanternRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
