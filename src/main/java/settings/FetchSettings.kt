package settings

/**
 * Remote-config fetch settings. [kind] is the caller's variant
 * number; the second constructor copies another settings object.
 */
class FetchSettings(val kind: Int) {
    var intervalSeconds: Long = 0L

    constructor(source: FetchSettings, kind: Int) : this(kind) {
        intervalSeconds = source.intervalSeconds
    }

    fun setFetchInterval(seconds: Long) {
        intervalSeconds = seconds
    }
}
