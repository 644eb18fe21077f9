@file:JvmName("Timestamps")

package app.datetime

import java.util.Date

/** The epoch-seconds timestamp in the pattern, in the default locale and time zone. */
fun formatTimestamp(pattern: String, epochSeconds: Long): String =
    formatting.DateFormatter.format(pattern, Date(epochSeconds * 1000))
