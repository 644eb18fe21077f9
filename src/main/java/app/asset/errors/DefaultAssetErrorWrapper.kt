/*
 * Wraps the given throwable, of any type, inside a fresh DefaultAssetError instance.
 */
package app.asset.errors

import com.ralremex.passenger.data.error.asset.AssetError

object DefaultAssetErrorWrapper : (Throwable) -> AssetError.DefaultAssetError {
    override fun invoke(e: Throwable): AssetError.DefaultAssetError = AssetError.DefaultAssetError(e)
}
