package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link FailureRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class FailureRecordEncoder implements ObjectEncoder {
    public static final FailureRecordEncoder INSTANCE = new FailureRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
