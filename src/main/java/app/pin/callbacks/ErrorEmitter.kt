package app.pin.callbacks

/**
 * The error path of PinEntryWatcher's requests
 * (kind 2 reset, kind 3 create) is PinResultFunction's, whose kinds 2 and 3 hand the failure to the
 * given error stream.
 */
typealias ErrorEmitter = PinResultFunction
