package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link KernelRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class KernelRecordEncoder implements ObjectEncoder {
    public static final KernelRecordEncoder INSTANCE = new KernelRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
