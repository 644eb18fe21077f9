package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link DuskRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class DuskRecordEncoder implements ObjectEncoder {
    public static final DuskRecordEncoder INSTANCE = new DuskRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
