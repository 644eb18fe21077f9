/*
 * Maps a stream failure to a replacement source, with id choosing both the receiver type and the
 * source type. Id 0 yields a Flowable and uses SchedulerConfigStore.mapError. Any other id yields
 * a Single and uses SingleAction.mapError.
 */
package app.rx.errors

import app.errors.SchedulerConfigStore
import com.bumptech.glide.e_2
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

// Errors matched by e_2.h never terminate the stream; others are mapped by the receiver.
class RxDefaultErrorMapper(private val receiver: Any, private val id:Int) : (Throwable) -> Any {

    /**
     * Returns Any because the branches build different reactive types, so the caller must cast the
     * result to the type that matches its id. A receiver of the wrong type for the id throws
     * ClassCastException.
     */
    private fun errorMapper(e: Throwable): Any {
       return when(id) {
           0 -> {
               val appViewModel = (receiver as SchedulerConfigStore)
               when(e_2.h(e)) {
                   true -> {
                       Flowable.never<Any>()
                   }
                   else -> Flowable.error<Any>(appViewModel.mapError(e))
               }
           }
           else -> {
               when (e_2.h(e)) {
                   true -> Single.never<Any>()
                   else -> Single.error<Any>((receiver as SingleAction).mapError(e))
               }
           }
       }
    }

    override fun invoke(throwable: Throwable): Any {
        return errorMapper(throwable)
    }
}
