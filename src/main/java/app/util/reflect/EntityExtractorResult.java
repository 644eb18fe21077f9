package app.util.reflect;

/**
 * Added (not in the first commit): a log record type that MetadataRegistrar.registerEncoders pairs
 * with EntityExtractorResultEncoder; the callers only use it as a class key.
 */
public final class EntityExtractorResult {
}
