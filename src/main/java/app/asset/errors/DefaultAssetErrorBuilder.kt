/*
 * Wraps any throwable in a new DefaultAssetError built from that throwable.
 */
package app.asset.errors

import com.ralremex.passenger.data.error.asset.AssetError

object DefaultAssetErrorBuilder : (Throwable) -> AssetError.DefaultAssetError {
    override fun invoke(e: Throwable): AssetError.DefaultAssetError = AssetError.DefaultAssetError(e)
}
