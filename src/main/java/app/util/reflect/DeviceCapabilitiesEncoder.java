package app.util.reflect;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the encoder that MetadataRegistrar.registerEncoders pairs with
 * {@link DeviceCapabilities}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class DeviceCapabilitiesEncoder implements ObjectEncoder {
    public static final DeviceCapabilitiesEncoder INSTANCE = new DeviceCapabilitiesEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
