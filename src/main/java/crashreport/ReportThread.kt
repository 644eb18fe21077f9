package crashreport

/** One thread of a crash report, as ThreadBuilder builds it. */
data class ReportThread(val name: String, val importance: Int, val frames: List<Any?>)
