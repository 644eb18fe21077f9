package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link ValidationStats}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ValidationStatsEncoder implements ObjectEncoder {
    public static final ValidationStatsEncoder INSTANCE = new ValidationStatsEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
