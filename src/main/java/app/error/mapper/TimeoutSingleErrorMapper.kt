package app.error.mapper

import errors.timeoutErrorMapperSingle
import io.reactivex.rxjava3.core.Single

/**
 * Passes the throwable to timeoutErrorMapperSingle; the Single's element type is left open.
 */
object TimeoutSingleErrorMapper : (Throwable) -> Single<*>, io.reactivex.rxjava3.functions.Function<Throwable, Single<*>>  {
	override fun invoke(e: Throwable): Single<*> =
	   timeoutErrorMapperSingle(e)

	// The same mapping, as the RxJava function onErrorResumeNext takes.
	override fun apply(e: Throwable): Single<*> = invoke(e)
}
