package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link AnchorRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AnchorRecordEncoder implements ObjectEncoder {
    public static final AnchorRecordEncoder INSTANCE = new AnchorRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
