/*
 * Builds a DefaultAssetError from the given throwable, whatever its type, every time.
 */
package app.asset.errors

import com.ralremex.passenger.data.error.asset.AssetError

object DefaultAssetErrorCreator : (Throwable) -> AssetError.DefaultAssetError {
    override fun invoke(e: Throwable): AssetError.DefaultAssetError = AssetError.DefaultAssetError(e)
}
