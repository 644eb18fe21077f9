package localization;

/**
 * The type QuestionAdapter reads PhraseSdk.mutex as (the
 * over-the-air translation SDK's lookup lock); it only null-checks it.
 */
public interface TranslationLookup {
}
