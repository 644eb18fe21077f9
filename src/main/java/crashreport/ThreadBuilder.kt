package crashreport

/**
 * Collects one thread of a crash report (its frames, name and
 * importance) before it is built. [kind] is the caller's variant number.
 */
class ThreadBuilder(val kind: Int) {
    var frames: List<Any?>? = null
    var name: String? = null
    var importance: Int? = null

    fun build(): ReportThread {
        val threadName = name ?: throw IllegalStateException("Missing required properties: name")
        val threadImportance = importance ?: throw IllegalStateException("Missing required properties: importance")
        val threadFrames = frames ?: throw IllegalStateException("Missing required properties: frames")
        return ReportThread(threadName, threadImportance, threadFrames)
    }
}
