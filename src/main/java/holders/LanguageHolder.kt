package holders

/** Holds the supported-languages object that app.providers.ServiceProvider builds for index 2. */
class LanguageHolder(val languages: Any)
