package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link GroveRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class GroveRecordEncoder implements ObjectEncoder {
    public static final GroveRecordEncoder INSTANCE = new GroveRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
