package app.util.reflect;

/**
 * Added (not in the first commit): a log record type that MetadataRegistrar.registerEncoders pairs
 * with ImageSizeEncoder; the callers only use it as a class key.
 */
public final class ImageSize {
}
