package components

/** The object that app.providers.ServiceProvider builds for its index 4; it holds nothing. */
class ExtraComponent
