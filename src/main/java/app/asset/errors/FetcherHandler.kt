package app.asset.errors

import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.exception.ApiHttpException
import com.ralremex.passenger.data.error.asset.AssetError
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.HttpException

/**
 * Added: the error mapper of the province (kind 0), district (1) and sub-district (2) fetches.
 * All three are country-subdivision requests, so an API error becomes
 * RequestCountrySubdivisionAssetError with the generic message, as in AssetErrorSwitchMapper;
 * other throwables pass through unchanged.
 */
class FetcherHandler(private val owner: Any, private val kind: Int) : Function<Throwable, SingleSource<Any>> {
    override fun apply(e: Throwable): SingleSource<Any> = Single.error(
        if (e is ApiHttpException) AssetError.RequestCountrySubdivisionAssetError(e as HttpException, R.string.error_generic) else e
    )
}
