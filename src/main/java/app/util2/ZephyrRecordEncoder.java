package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link ZephyrRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ZephyrRecordEncoder implements ObjectEncoder {
    public static final ZephyrRecordEncoder INSTANCE = new ZephyrRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
