package app.asset.errors

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The error mapper of the country list (kind 0), country subdivision (1) and constants (2)
 * fetches; each kind maps as AssetErrorSwitchMapper's id of the same number does (an API error
 * becomes that request's asset error with the generic message, other throwables pass through).
 */
class FetcherHandler(private val owner: Any, private val kind: Int) : Function<Throwable, SingleSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(e: Throwable): SingleSource<Any> = AssetErrorSwitchMapper(owner, kind).invoke(e) as SingleSource<Any>
}
