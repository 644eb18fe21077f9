package app.error.mapper

import errors.timeoutErrorMapperSingle
import io.reactivex.rxjava3.core.Single

/**
 * Passes the throwable to timeoutErrorMapperSingle; the Single's element type is left open.
 */
object TimeoutSingleErrorMapper : (Throwable) -> Single<*>  {
	override fun invoke(e: Throwable): Single<*> =
	   timeoutErrorMapperSingle(e)
}
