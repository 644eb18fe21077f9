package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link PoplarRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class PoplarRecordEncoder implements ObjectEncoder {
    public static final PoplarRecordEncoder INSTANCE = new PoplarRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
