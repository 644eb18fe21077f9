/*
 * Maps a Throwable to ActionError.DefaultActionError through a reference to its constructor.
 */
package app.error.mapping

import com.ralremex.passenger.common.data.error.action.ActionError
import com.ralremex.passenger.common.data.error.action.ActionError.DefaultActionError

val ActionErrorConstructorMapper: (Throwable) -> ActionError.DefaultActionError = ::DefaultActionError
