package app.signup.certificate

import com.jakewharton.rxrelay3.Relay

/*
 * Added: Relay.accept under the name the certificate handlers call (d).
 */
fun <T : Any> Relay<T>.d(value: T) = accept(value)
