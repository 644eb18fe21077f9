package app.keys

import com.ralremex.passenger.common.data.error.action.ActionError

/**
 * The default error of AppsFlyerEventUseCase kind 1 (number events): any failure becomes
 * ActionError.DefaultActionError with the failure as its cause.
 */
object NumberEventKey : Function1<Throwable, ActionError.DefaultActionError> {
    override fun invoke(p1: Throwable): ActionError.DefaultActionError = ActionError.DefaultActionError(p1)
}
