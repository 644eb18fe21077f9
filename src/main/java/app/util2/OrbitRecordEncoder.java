package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link OrbitRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class OrbitRecordEncoder implements ObjectEncoder {
    public static final OrbitRecordEncoder INSTANCE = new OrbitRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
