package app.errors

import com.ralremex.passenger.common.data.error.session.SessionError

/**
 * Same mapping as SessionErrorWrapper: every throwable becomes a default session error.
 */
object SessionErrorWrapperAlt : (Throwable) -> SessionError.DefaultSessionError {
    override fun invoke(error: Throwable): SessionError.DefaultSessionError {
        return SessionError.DefaultSessionError(error)
    }

    /** This object under the name its Java callers read. */
    @JvmField
    val instance: SessionErrorWrapperAlt = this
}
