package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link GlacierRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class GlacierRecordEncoder implements ObjectEncoder {
    public static final GlacierRecordEncoder INSTANCE = new GlacierRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
