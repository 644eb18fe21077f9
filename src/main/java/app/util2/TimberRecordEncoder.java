package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link TimberRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class TimberRecordEncoder implements ObjectEncoder {
    public static final TimberRecordEncoder INSTANCE = new TimberRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
