package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link UmberRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class UmberRecordEncoder implements ObjectEncoder {
    public static final UmberRecordEncoder INSTANCE = new UmberRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
