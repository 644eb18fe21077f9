/*
 * Maps a throwable to a replacement Single: one that never signals when e_2.h holds, otherwise an
 * error carrying the result of receiver.mapError.
 */
package app.dispatch5

import com.bumptech.glide.e_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleNever

class DefaultErrorMapper(private val receiver: SingleSourceBase) : (Throwable) -> Single<*> {

    override fun invoke(throwable: Throwable): Single<*> {
        return if (e_2.h(throwable)) SingleNever.INSTANCE else Single.error<Any>(receiver.mapError(throwable))
    }
}
