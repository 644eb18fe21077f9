package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link WillowRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class WillowRecordEncoder implements ObjectEncoder {
    public static final WillowRecordEncoder INSTANCE = new WillowRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
