package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link VertexRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class VertexRecordEncoder implements ObjectEncoder {
    public static final VertexRecordEncoder INSTANCE = new VertexRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
