package app.dispatch

/**
 * The defaults holder the generated ServiceGraph providers read
 * (DispatchDefaults.INSTANCE) before building their use cases; the providers use none of its members.
 */
object DispatchDefaults
