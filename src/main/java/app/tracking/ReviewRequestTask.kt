package app.tracking

import com.ralremex.passenger.common.data.error.action.ActionError

/**
 * The default error of AppActionTask's Facebook event variant: any failure becomes ActionError.DefaultActionError
 * with the failure as its cause.
 */
object ReviewRequestTask : Function1<Throwable, ActionError.DefaultActionError> {
    override fun invoke(p1: Throwable): ActionError.DefaultActionError = ActionError.DefaultActionError(p1)
}
