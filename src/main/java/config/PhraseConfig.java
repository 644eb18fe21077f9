package config;

import parser.TranslationParser;

/**
 * The over-the-air translations service as the update task
 * (androidx.lifecycle.g_2) reads it from PhraseLocaleManager.service: the parser that stores a
 * downloaded translations file.
 */
public interface PhraseConfig {
    TranslationParser getParser();
}
