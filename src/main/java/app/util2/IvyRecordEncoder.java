package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link IvyRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class IvyRecordEncoder implements ObjectEncoder {
    public static final IvyRecordEncoder INSTANCE = new IvyRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
