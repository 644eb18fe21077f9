package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link ThistleRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ThistleRecordEncoder implements ObjectEncoder {
    public static final ThistleRecordEncoder INSTANCE = new ThistleRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
