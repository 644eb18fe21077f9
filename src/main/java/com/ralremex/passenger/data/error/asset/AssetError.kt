/*
 * Groups asset-loading failures under one sealed AppError type; each case passes its cause and
 * message resource to AppError.
 */
package com.ralremex.passenger.data.error.asset

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError
import retrofit2.HttpException

sealed class AssetError(
    cause: Throwable? = null,
    readableMessage: String? = null,
    readableMessageRes: Int = R.string.error_generic
) : AppError(cause, readableMessage, readableMessageRes) {
    /**
     * Accepts any Throwable and falls back to the generic message resource.
     */
    class DefaultAssetError(cause: Throwable) : AssetError(cause)
    /**
     * The request-specific cases accept only an HttpException and take the message resource from
     * the caller, leaving the readable text null.
     */
    class RequestCountriesAssetError(cause: HttpException, readableMessageRes: Int) : AssetError(cause, null, readableMessageRes)
    class RequestCountrySubdivisionAssetError(cause: HttpException, readableMessageRes: Int) : AssetError(cause, null, readableMessageRes)
    class RequestConstantAssetError(cause: HttpException, readableMessageRes: Int) : AssetError(cause, null, readableMessageRes)
}
