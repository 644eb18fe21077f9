package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link MapleRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class MapleRecordEncoder implements ObjectEncoder {
    public static final MapleRecordEncoder INSTANCE = new MapleRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
