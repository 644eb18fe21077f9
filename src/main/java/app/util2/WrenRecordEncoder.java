package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link WrenRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class WrenRecordEncoder implements ObjectEncoder {
    public static final WrenRecordEncoder INSTANCE = new WrenRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
