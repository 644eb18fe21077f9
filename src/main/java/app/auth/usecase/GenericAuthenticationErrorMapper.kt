/*
 * Maps any Throwable to a DefaultAuthenticationError holding it, without examining its type or
 * cause.
 */
package app.auth.usecase

import com.ralremex.passenger.data.error.auth.AuthenticationError

object GenericAuthenticationErrorMapper : (Throwable) -> AuthenticationError {

    override fun invoke(p1: Throwable): AuthenticationError {
        return AuthenticationError.DefaultAuthenticationError(p1)
    }
}
