package app.pin.callbacks

/**
 * The start hook of PinEntryWatcher's requests
 * (kind 1 creating the PIN, kind 2 resetting it) is PinShowLoadingConsumer's, which raises the
 * loading flag; PinHideLoadingAction's kinds 1 and 2 lower it when the request ends.
 */
typealias PinViewModelConsumer = PinShowLoadingConsumer
