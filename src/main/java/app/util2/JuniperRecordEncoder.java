package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link JuniperRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class JuniperRecordEncoder implements ObjectEncoder {
    public static final JuniperRecordEncoder INSTANCE = new JuniperRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
