package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link BrambleRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class BrambleRecordEncoder implements ObjectEncoder {
    public static final BrambleRecordEncoder INSTANCE = new BrambleRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
