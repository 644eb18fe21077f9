package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link VioletRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class VioletRecordEncoder implements ObjectEncoder {
    public static final VioletRecordEncoder INSTANCE = new VioletRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
