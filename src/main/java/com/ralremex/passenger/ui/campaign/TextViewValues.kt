package com.ralremex.passenger.ui.campaign

import android.widget.TextView

/**
 * Shows [value] in the text view with [format] (for example
 * "%,d", digits grouped by the default locale), or [defaultValue] when there is no value.
 */
fun TextView.parseValueToTextView(defaultValue: Int, value: Int?, format: String) {
    text = String.format(format, value ?: defaultValue)
}
