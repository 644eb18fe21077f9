package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link LichenRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class LichenRecordEncoder implements ObjectEncoder {
    public static final LichenRecordEncoder INSTANCE = new LichenRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
