package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link HazelRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class HazelRecordEncoder implements ObjectEncoder {
    public static final HazelRecordEncoder INSTANCE = new HazelRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
