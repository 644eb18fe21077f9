package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link CedarRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class CedarRecordEncoder implements ObjectEncoder {
    public static final CedarRecordEncoder INSTANCE = new CedarRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
