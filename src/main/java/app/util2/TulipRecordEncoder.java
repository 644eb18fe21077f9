package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link TulipRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class TulipRecordEncoder implements ObjectEncoder {
    public static final TulipRecordEncoder INSTANCE = new TulipRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
