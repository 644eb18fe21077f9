package app.logout.usecase

import com.ralremex.passenger.common.data.error.session.SessionError

/**
 * The default error of LogoutUseCase: any failure becomes SessionError.DefaultSessionError
 * with the failure as its cause.
 */
object LogoutPolicy : Function1<Throwable, SessionError.DefaultSessionError> {
    override fun invoke(p1: Throwable): SessionError.DefaultSessionError = SessionError.DefaultSessionError(p1)
}
