package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link IrisRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class IrisRecordEncoder implements ObjectEncoder {
    public static final IrisRecordEncoder INSTANCE = new IrisRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
