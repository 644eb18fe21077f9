package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link JadeRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class JadeRecordEncoder implements ObjectEncoder {
    public static final JadeRecordEncoder INSTANCE = new JadeRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
