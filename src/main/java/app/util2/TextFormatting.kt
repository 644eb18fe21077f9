package app.util2

import java.text.DecimalFormat
import java.util.Locale

// Text helpers of the profile mapping: amounts with grouping, labels in title case, and joining the
// present parts of a range.

/** The amount with thousands grouping, e.g. 15000 -> "15,000"; pattern overrides the default. */
fun Number.formatAmount(pattern: String?): String = DecimalFormat(pattern ?: "#,##0.##").format(this)

fun String.formatAmount(pattern: String?): String = toBigDecimalOrNull()?.formatAmount(pattern) ?: this

/** Each word capitalised, the rest lower case: "SELF EMPLOYED" -> "Self Employed". */
fun String.formatText(): CharSequence =
    split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

/** The non-blank items joined by the separator; null items are left out. */
fun List<String?>.joinWith(separator: String): String =
    filterNot { it.isNullOrBlank() }.joinToString(separator)
