/*
 * Wraps every Throwable it receives in a DefaultAuthenticationError that carries it.
 */
package app.auth.usecase

import com.ralremex.passenger.data.error.auth.AuthenticationError

object FallbackAuthenticationErrorMapper : (Throwable) -> AuthenticationError {

    override fun invoke(p1: Throwable) =
        AuthenticationError.DefaultAuthenticationError(p1)
}
