package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link CanvasRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CanvasRecordEncoder implements ObjectEncoder {
    public static final CanvasRecordEncoder INSTANCE = new CanvasRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
