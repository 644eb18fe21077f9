package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link OasisRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class OasisRecordEncoder implements ObjectEncoder {
    public static final OasisRecordEncoder INSTANCE = new OasisRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
