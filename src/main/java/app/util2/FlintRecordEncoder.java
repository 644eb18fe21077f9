package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link FlintRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class FlintRecordEncoder implements ObjectEncoder {
    public static final FlintRecordEncoder INSTANCE = new FlintRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
