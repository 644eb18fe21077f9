package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link BirchRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class BirchRecordEncoder implements ObjectEncoder {
    public static final BirchRecordEncoder INSTANCE = new BirchRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
