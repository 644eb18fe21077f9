package app.asset.errors

import com.ralremex.passenger.data.error.asset.AssetError

/**
 * The error mapper LocalDataSource hands its base class for the
 * bundled subdivision list. Every throwable becomes a DefaultAssetError, as the other asset error
 * mappers here do.
 */
object AssetErrorProvider : (Throwable) -> AssetError.DefaultAssetError {
    override fun invoke(e: Throwable): AssetError.DefaultAssetError = AssetError.DefaultAssetError(e)
}
