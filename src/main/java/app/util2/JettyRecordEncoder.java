package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link JettyRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class JettyRecordEncoder implements ObjectEncoder {
    public static final JettyRecordEncoder INSTANCE = new JettyRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
