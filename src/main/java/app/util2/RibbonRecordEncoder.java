package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link RibbonRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class RibbonRecordEncoder implements ObjectEncoder {
    public static final RibbonRecordEncoder INSTANCE = new RibbonRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
