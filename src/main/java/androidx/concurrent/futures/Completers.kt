@file:JvmName("Completers")

package androidx.concurrent.futures

/** The future completer under its obfuscated name (Kotlin callers). */
typealias i_2 = CallbackToFutureAdapter.Completer<Any?>

/** set(value) under its obfuscated name. */
fun CallbackToFutureAdapter.Completer<Any?>.a(value: Any?): Boolean = set(value)

/** setException(t) under its obfuscated name. */
fun CallbackToFutureAdapter.Completer<Any?>.b(t: Throwable): Boolean = setException(t)
