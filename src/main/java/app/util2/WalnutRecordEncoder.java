package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link WalnutRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class WalnutRecordEncoder implements ObjectEncoder {
    public static final WalnutRecordEncoder INSTANCE = new WalnutRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
