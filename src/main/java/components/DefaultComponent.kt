package components

/**
 * The object that app.providers.ServiceProvider builds for its indices 0 and 1 (the lazily made
 * values of app.providers.CertificatePinning and DefaultsHolder). Its callers only need an
 * instance to exist; it holds nothing.
 */
class DefaultComponent
