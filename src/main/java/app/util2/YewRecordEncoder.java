package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link YewRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class YewRecordEncoder implements ObjectEncoder {
    public static final YewRecordEncoder INSTANCE = new YewRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
