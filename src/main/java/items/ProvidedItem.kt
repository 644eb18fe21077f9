package items

/** The object that app.providers.ServiceProvider builds for its indices 26 and 27; it holds nothing. */
class ProvidedItem
