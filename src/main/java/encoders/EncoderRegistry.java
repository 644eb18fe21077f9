package encoders;

import app.encoding.ObjectEncoder;

/**
 * Added (not in the first commit): the registry that MetadataRegistrar.registerEncoders fills, one
 * encoder per payload class.
 */
public interface EncoderRegistry {
    EncoderRegistry register(Class<?> type, ObjectEncoder encoder);
}
