package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link MossRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class MossRecordEncoder implements ObjectEncoder {
    public static final MossRecordEncoder INSTANCE = new MossRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
