package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link FjordRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class FjordRecordEncoder implements ObjectEncoder {
    public static final FjordRecordEncoder INSTANCE = new FjordRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
