/*
 * Wraps any throwable in a default authentication error; the object can be passed directly as a
 * function.
 */
package app.errors2

import com.ralremex.passenger.data.error.auth.AuthenticationError

object AuthenticationErrorFactory : (Throwable) -> AuthenticationError.DefaultAuthenticationError {

    override fun invoke(cause: Throwable): AuthenticationError.DefaultAuthenticationError =
        AuthenticationError.DefaultAuthenticationError(cause)
}
