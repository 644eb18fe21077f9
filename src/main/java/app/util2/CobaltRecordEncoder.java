package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link CobaltRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CobaltRecordEncoder implements ObjectEncoder {
    public static final CobaltRecordEncoder INSTANCE = new CobaltRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
