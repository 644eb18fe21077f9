package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link EmberRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class EmberRecordEncoder implements ObjectEncoder {
    public static final EmberRecordEncoder INSTANCE = new EmberRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
