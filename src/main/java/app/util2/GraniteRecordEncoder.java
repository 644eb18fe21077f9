package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link GraniteRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class GraniteRecordEncoder implements ObjectEncoder {
    public static final GraniteRecordEncoder INSTANCE = new GraniteRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
