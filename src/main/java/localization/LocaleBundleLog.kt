package localization

/** The value as the translation log lines show it (the locale bundle's own toString). */
fun Any.toLogString(): String = toString()
