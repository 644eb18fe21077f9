package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link NimbusRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class NimbusRecordEncoder implements ObjectEncoder {
    public static final NimbusRecordEncoder INSTANCE = new NimbusRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
