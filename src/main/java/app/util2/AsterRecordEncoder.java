package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link AsterRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AsterRecordEncoder implements ObjectEncoder {
    public static final AsterRecordEncoder INSTANCE = new AsterRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
