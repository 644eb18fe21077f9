package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link QuinceRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class QuinceRecordEncoder implements ObjectEncoder {
    public static final QuinceRecordEncoder INSTANCE = new QuinceRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
