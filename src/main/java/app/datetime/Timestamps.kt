@file:JvmName("Timestamps")

package app.datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The epoch-seconds timestamp in the pattern, in the default locale and time zone. */
fun formatTimestamp(pattern: String, epochSeconds: Long): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(epochSeconds * 1000))
