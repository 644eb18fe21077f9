package app.wallet

import com.ralremex.passenger.common.data.error.action.ActionError

/**
 * The default error of AppActionTask's wallet creation variant (6): any failure
 * becomes ActionError.DefaultActionError with the failure as its cause.
 */
object PaymentTask : Function1<Throwable, ActionError.DefaultActionError> {
    override fun invoke(p1: Throwable): ActionError.DefaultActionError = ActionError.DefaultActionError(p1)
}
