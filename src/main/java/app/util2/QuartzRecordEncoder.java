package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link QuartzRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class QuartzRecordEncoder implements ObjectEncoder {
    public static final QuartzRecordEncoder INSTANCE = new QuartzRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
