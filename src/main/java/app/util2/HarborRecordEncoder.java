package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link HarborRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class HarborRecordEncoder implements ObjectEncoder {
    public static final HarborRecordEncoder INSTANCE = new HarborRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
