package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link OpalRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class OpalRecordEncoder implements ObjectEncoder {
    public static final OpalRecordEncoder INSTANCE = new OpalRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
