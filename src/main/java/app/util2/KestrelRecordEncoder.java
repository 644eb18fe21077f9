package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link KestrelRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class KestrelRecordEncoder implements ObjectEncoder {
    public static final KestrelRecordEncoder INSTANCE = new KestrelRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
