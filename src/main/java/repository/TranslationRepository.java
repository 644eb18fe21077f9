package repository;

/**
 * The over-the-air translations PhraseSdk.repository holds once
 * loaded: the translated text of a key, or null when it has none (QuestionAdapter then falls back
 * to the string resource named after the key).
 */
public interface TranslationRepository {
    String find(String key);
}
