package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link SableRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class SableRecordEncoder implements ObjectEncoder {
    public static final SableRecordEncoder INSTANCE = new SableRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
