package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link YarrowRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class YarrowRecordEncoder implements ObjectEncoder {
    public static final YarrowRecordEncoder INSTANCE = new YarrowRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
