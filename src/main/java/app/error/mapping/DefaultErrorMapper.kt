package app.error.mapping

import com.ralremex.passenger.common.data.error.action.ActionError

/**
 * The error mapper WalletActionUseCase gives types 0 and 2 (and
 * any unlisted type): DefaultActionErrorMapper as an object Java can name.
 */
object DefaultErrorMapper : (Throwable) -> ActionError.DefaultActionError by DefaultActionErrorMapper
