package remote

/**
 * The name DocumentFlowFunction casts a kind-2
 * WalletTransactionRepo's source to; that source is always an app.auth.PinValidationRepository
 * (the repo's consent constructor), so this is the same class.
 */
typealias RemoteServiceImpl = app.auth.PinValidationRepository
