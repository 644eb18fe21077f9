/*
 * Converts each Throwable into a DefaultAuthenticationError that carries the original throwable.
 */
package app.auth.usecase

import com.ralremex.passenger.data.error.auth.AuthenticationError

object ThrowableToAuthenticationError : (Throwable) -> AuthenticationError {

    override fun invoke(p1: Throwable) =
        AuthenticationError.DefaultAuthenticationError(p1)
}
