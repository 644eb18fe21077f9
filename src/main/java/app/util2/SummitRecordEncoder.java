package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link SummitRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class SummitRecordEncoder implements ObjectEncoder {
    public static final SummitRecordEncoder INSTANCE = new SummitRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
