package app.rx

import io.reactivex.rxjava3.functions.BiFunction

/**
 * The zipper the callers pass to Single.zip: combiner pairs the two values as a kotlin.Pair
 * (the caller reads it back as `Pair<*, *>`).
 */
object ZipFunctions {
    @JvmField
    val combiner: BiFunction<Any, Any, Pair<Any, Any>> = BiFunction { first, second -> Pair(first, second) }
}
