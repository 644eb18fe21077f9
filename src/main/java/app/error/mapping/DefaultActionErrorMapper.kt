/*
 * Function reference that wraps any Throwable in a new ActionError.DefaultActionError instance.
 */
package app.error.mapping

import com.ralremex.passenger.common.data.error.action.ActionError
import com.ralremex.passenger.common.data.error.action.ActionError.DefaultActionError

val DefaultActionErrorMapper: (Throwable) -> ActionError.DefaultActionError = ::DefaultActionError
