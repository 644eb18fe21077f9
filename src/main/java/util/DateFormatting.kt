package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date as the request bodies send it (yyyy-MM-dd). */
fun Date.formatDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)
