/*
 * Turns every Throwable into LanguageError.DefaultLanguageError, keeping the original error inside
 * without inspecting it.
 */
package app.error.language

import com.ralremex.passenger.data.error.language.LanguageError

object ThrowableToLanguageErrorSecond : (Throwable) -> LanguageError {

    override fun invoke(error: Throwable): LanguageError {
        return LanguageError.DefaultLanguageError(error)
    }
}
