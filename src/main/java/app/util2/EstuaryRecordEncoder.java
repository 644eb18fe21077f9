package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link EstuaryRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class EstuaryRecordEncoder implements ObjectEncoder {
    public static final EstuaryRecordEncoder INSTANCE = new EstuaryRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
