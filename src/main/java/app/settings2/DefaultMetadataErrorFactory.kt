/*
 * Maps any throwable to a default metadata error that wraps it unchanged.
 */
package app.settings2

import com.ralremex.passenger.data.error.metadata.MetadataError

object DefaultMetadataErrorFactory : (Throwable) -> MetadataError {

    override fun invoke(e: Throwable): MetadataError {
        return MetadataError.DefaultMetadataError(e)
    }
}
