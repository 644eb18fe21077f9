/*
 * Maps any throwable, without inspecting it, to a new DefaultAssetError around it.
 */
package app.asset.errors

import com.ralremex.passenger.data.error.asset.AssetError

object DefaultAssetErrorMapper : (Throwable) -> AssetError.DefaultAssetError {
    override fun invoke(e: Throwable): AssetError.DefaultAssetError = AssetError.DefaultAssetError(e)
}
