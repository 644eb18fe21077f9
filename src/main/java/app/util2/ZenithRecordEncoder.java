package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link ZenithRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ZenithRecordEncoder implements ObjectEncoder {
    public static final ZenithRecordEncoder INSTANCE = new ZenithRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
