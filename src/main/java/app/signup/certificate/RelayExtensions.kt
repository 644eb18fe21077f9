package app.signup.certificate

import com.jakewharton.rxrelay3.Relay

/*
 * Relay.accept under the name the certificate handlers call (d).
 */
fun <T : Any> Relay<T>.d(value: T) = accept(value)
