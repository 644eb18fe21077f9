package logs

/** Added (not in the first commit): the Facebook SDK logger under the name its callers use. */
typealias LogWriter = com.facebook.internal.Logger
