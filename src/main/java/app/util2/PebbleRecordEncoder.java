package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link PebbleRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class PebbleRecordEncoder implements ObjectEncoder {
    public static final PebbleRecordEncoder INSTANCE = new PebbleRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
