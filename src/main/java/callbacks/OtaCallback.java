package callbacks;

/**
 * Stands in for the over-the-air translation SDK's translation
 * source type (not served here), the type of PhraseSdk.otaCallback. PhraseLocaleManager sets it once
 * cached translations load; no caller reads a member of it.
 */
public interface OtaCallback {
}
