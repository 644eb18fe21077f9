package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link IndigoRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class IndigoRecordEncoder implements ObjectEncoder {
    public static final IndigoRecordEncoder INSTANCE = new IndigoRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
