package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link PillarRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class PillarRecordEncoder implements ObjectEncoder {
    public static final PillarRecordEncoder INSTANCE = new PillarRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
