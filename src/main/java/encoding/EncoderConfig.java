package encoding;

import app.encoding.ObjectEncoder;

/**
 * The registry that SdkRegistry.registerEncoders fills, pairing a
 * record class with its encoder.
 */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class<?> type, ObjectEncoder encoder);
}
