/*
 * Maps a Throwable to LanguageError by wrapping it in DefaultLanguageError, whatever its type.
 */
package app.error.language

import com.ralremex.passenger.data.error.language.LanguageError

object ThrowableToLanguageErrorThird : (Throwable) -> LanguageError {

    override fun invoke(error: Throwable): LanguageError {
        return LanguageError.DefaultLanguageError(error)
    }
}
