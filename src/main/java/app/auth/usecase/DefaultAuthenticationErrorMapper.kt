/*
 * Wraps every Throwable it gets in a DefaultAuthenticationError, whatever its type or cause.
 */
package app.auth.usecase

import com.ralremex.passenger.data.error.auth.AuthenticationError

object DefaultAuthenticationErrorMapper : (Throwable) -> AuthenticationError {

    override fun invoke(p1: Throwable): AuthenticationError {
        return AuthenticationError.DefaultAuthenticationError(p1)
    }
}
