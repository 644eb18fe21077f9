package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link JasperRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class JasperRecordEncoder implements ObjectEncoder {
    public static final JasperRecordEncoder INSTANCE = new JasperRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
