package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link MeadowRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class MeadowRecordEncoder implements ObjectEncoder {
    public static final MeadowRecordEncoder INSTANCE = new MeadowRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
