package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link KelpRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class KelpRecordEncoder implements ObjectEncoder {
    public static final KelpRecordEncoder INSTANCE = new KelpRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
