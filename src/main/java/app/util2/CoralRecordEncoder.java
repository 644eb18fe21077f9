package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link CoralRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CoralRecordEncoder implements ObjectEncoder {
    public static final CoralRecordEncoder INSTANCE = new CoralRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
