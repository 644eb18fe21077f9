/*
 * Wraps any Throwable unchanged in LanguageError.DefaultLanguageError, so every error maps to that
 * one variant.
 */
package app.error.language

import com.ralremex.passenger.data.error.language.LanguageError

object ThrowableToLanguageErrorFirst : (Throwable) -> LanguageError {

    override fun invoke(error: Throwable): LanguageError {
        return LanguageError.DefaultLanguageError(error)
    }
}
