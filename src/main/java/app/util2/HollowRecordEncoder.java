package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link HollowRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class HollowRecordEncoder implements ObjectEncoder {
    public static final HollowRecordEncoder INSTANCE = new HollowRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
