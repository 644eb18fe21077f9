/*
 * Wraps the given Throwable in DefaultMessageError, the same wrapping for every error.
 */
package app.error.mapper

import com.ralremex.passenger.common.data.error.message.MessageError

object DefaultMessageErrorWrapper : (Throwable) -> MessageError  {
	override fun invoke(p1: Throwable): MessageError  =
		MessageError.DefaultMessageError(p1)
}
