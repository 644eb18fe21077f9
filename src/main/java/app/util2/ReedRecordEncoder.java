package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link ReedRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ReedRecordEncoder implements ObjectEncoder {
    public static final ReedRecordEncoder INSTANCE = new ReedRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
