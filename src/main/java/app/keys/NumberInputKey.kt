package app.keys

import com.ralremex.passenger.common.data.error.action.ActionError

/**
 * The default error of ProfileActionUseCase kind 2 (number events): any failure becomes
 * ActionError.DefaultActionError with the failure as its cause.
 */
object NumberInputKey : Function1<Throwable, ActionError.DefaultActionError> {
    override fun invoke(p1: Throwable): ActionError.DefaultActionError = ActionError.DefaultActionError(p1)
}
