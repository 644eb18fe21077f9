package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link QuillRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class QuillRecordEncoder implements ObjectEncoder {
    public static final QuillRecordEncoder INSTANCE = new QuillRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
