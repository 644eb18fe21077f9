/*
 * Maps any Throwable to a DefaultMessageError wrapping it, without inspecting its type.
 */
package app.error.mapper

import com.ralremex.passenger.common.data.error.message.MessageError

object DefaultMessageErrorMapper : (Throwable) -> MessageError  {
	override fun invoke(p1: Throwable): MessageError  =
		MessageError.DefaultMessageError(p1)
}
