package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link UplandRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class UplandRecordEncoder implements ObjectEncoder {
    public static final UplandRecordEncoder INSTANCE = new UplandRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
