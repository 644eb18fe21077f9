package belmevo

import com.ralremex.passenger.common.data.error.CommonError

/**
 * Default error of the fin-code validation request (BelmeVoUseCase kind 0): any throwable that
 * the request's own mapping leaves unmapped becomes a CommonError.GetError carrying it.
 */
object BelmeVoDefaults : (Throwable) -> Throwable {

    override fun invoke(t: Throwable): Throwable = CommonError.GetError(t)
}
