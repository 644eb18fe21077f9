package storage

/**
 * App-own holder: the translations cache directory and the last
 * (locale key, content) pair read from it (only the members the translation cache tasks use).
 */
class CompleterHolder(var directory: Any?) {
    var result: Any? = null
}
