/*
 * Wraps any Throwable in MessageError.DefaultMessageError, usable as a (Throwable) -> MessageError
 * function.
 */
package app.error.mapper

import com.ralremex.passenger.common.data.error.message.MessageError

object DefaultMessageErrorBuilder : (Throwable) -> MessageError  {
	override fun invoke(p1: Throwable): MessageError  =
		MessageError.DefaultMessageError(p1)
}
