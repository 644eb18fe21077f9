package services

/**
 * The object that app.providers.ServiceProvider builds for its index 3 (after
 * Registry.current()). Like components.DefaultComponent, its callers only need an instance to
 * exist; it holds nothing.
 */
class DefaultService
