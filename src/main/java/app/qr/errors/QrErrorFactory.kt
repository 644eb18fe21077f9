/*
 * Wraps any Throwable in a DefaultQrError, and one shared object instance serves as the mapping
 * function.
 */
package app.qr.errors

import com.ralremex.passenger.data.error.message.QrError

object QrErrorFactory : (Throwable) -> QrError.DefaultQrError {
    override fun invoke(p0: Throwable): QrError.DefaultQrError = QrError.DefaultQrError(p0)
}
