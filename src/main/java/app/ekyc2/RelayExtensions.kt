package app.ekyc2

import com.jakewharton.rxrelay3.Relay

/** A relay's accept under the subject name (onNext) the merged form callbacks in this package call. */
fun <T : Any> Relay<T>.onNext(value: T) = accept(value)
