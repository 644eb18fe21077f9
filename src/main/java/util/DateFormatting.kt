package util

import date.DateFormatUtils
import java.util.Date

/** The date as the request bodies send it (yyyy-MM-dd). */
fun Date.formatDate(): String = DateFormatUtils.format("yyyy-MM-dd", this)
