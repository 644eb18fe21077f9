package app.session.usecase

import com.ralremex.passenger.common.data.error.action.ActionError

/**
 * The default error of DelayedRequestUseCase variant 1 (remote config value): any failure becomes ActionError.DefaultActionError
 * with the failure as its cause.
 */
object InputRequestPolicy : Function1<Throwable, ActionError.DefaultActionError> {
    override fun invoke(p1: Throwable): ActionError.DefaultActionError = ActionError.DefaultActionError(p1)
}
