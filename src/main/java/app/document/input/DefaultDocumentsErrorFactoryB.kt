/*
 * Converts a Throwable into DocumentsError.DefaultDocumentsError, usable wherever a (Throwable) ->
 * DefaultDocumentsError function is expected.
 */
package app.document.input

import com.ralremex.passenger.data.error.document.DocumentsError

object DefaultDocumentsErrorFactoryB : (Throwable) -> DocumentsError.DefaultDocumentsError {
    override fun invoke(value: Throwable) =
        DocumentsError.DefaultDocumentsError(value)
}
