package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link TundraRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class TundraRecordEncoder implements ObjectEncoder {
    public static final TundraRecordEncoder INSTANCE = new TundraRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
