package app.util2;

/**
 * The language-identification record that SdkRegistry pairs with
 * LanguageIdentifyConfidenceEncoder; the callers only use it as a class key.
 */
public final class LanguageIdentifyConfidence {
}
