package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link RavenRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class RavenRecordEncoder implements ObjectEncoder {
    public static final RavenRecordEncoder INSTANCE = new RavenRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
