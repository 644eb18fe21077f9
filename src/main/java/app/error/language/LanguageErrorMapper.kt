package app.error.language

import com.ralremex.passenger.data.error.language.LanguageError

/**
 * The default error of MultiActionUseCase's language variant:
 * any failure becomes LanguageError.DefaultLanguageError with the failure as its cause.
 */
object LanguageErrorMapper : (Throwable) -> LanguageError {
    override fun invoke(error: Throwable): LanguageError = LanguageError.DefaultLanguageError(error)
}
