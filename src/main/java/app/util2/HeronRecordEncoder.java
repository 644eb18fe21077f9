package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link HeronRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class HeronRecordEncoder implements ObjectEncoder {
    public static final HeronRecordEncoder INSTANCE = new HeronRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
