package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link ElmRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ElmRecordEncoder implements ObjectEncoder {
    public static final ElmRecordEncoder INSTANCE = new ElmRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
