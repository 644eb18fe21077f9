package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link AlderRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class AlderRecordEncoder implements ObjectEncoder {
    public static final AlderRecordEncoder INSTANCE = new AlderRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
