package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link EchoRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class EchoRecordEncoder implements ObjectEncoder {
    public static final EchoRecordEncoder INSTANCE = new EchoRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
