package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link IslandRecord}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class IslandRecordEncoder implements ObjectEncoder {
    public static final IslandRecordEncoder INSTANCE = new IslandRecordEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
