package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link KrillRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class KrillRecordEncoder implements ObjectEncoder {
    public static final KrillRecordEncoder INSTANCE = new KrillRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
