/*
 * Wraps a Throwable in SessionError.DefaultSessionError, so the object works as a (Throwable) ->
 * DefaultSessionError function.
 */
package app.errors

import com.ralremex.passenger.common.data.error.session.SessionError

object SessionErrorWrapper: (Throwable) -> SessionError.DefaultSessionError {
    override fun invoke(error: Throwable): SessionError.DefaultSessionError {
        return SessionError.DefaultSessionError(error)
    }
}
