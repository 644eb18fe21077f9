package logs

/** The Facebook SDK logger under the name its callers use. */
typealias LogWriter = com.facebook.internal.Logger
