/*
 * Produces a DefaultAssetError by passing the given throwable straight to its constructor.
 */
package app.asset.errors

import com.ralremex.passenger.data.error.asset.AssetError

object DefaultAssetErrorFactory : (Throwable) -> AssetError.DefaultAssetError {
    override fun invoke(e: Throwable): AssetError.DefaultAssetError = AssetError.DefaultAssetError(e)
}
