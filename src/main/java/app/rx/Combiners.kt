package app.rx

import io.reactivex.rxjava3.functions.BiFunction

/**
 * The zipper the callers pass to Single.zip: ZIP pairs the two values as a kotlin.Pair
 * (first, second).
 */
object Combiners {
    @JvmField
    val ZIP: BiFunction<Any, Any, Pair<Any, Any>> = BiFunction { first, second -> Pair(first, second) }
}
