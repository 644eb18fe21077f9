/*
 * Marks only the newly appended text with underline and colour spans, and returns the builder
 * itself so further appends can follow.
 */
package spans

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/* Appends text underlined and in the given colour (the permanent-address subtitle's link part). */
fun SpannableStringBuilder.formatUnderline(context: Context, text: String, @ColorRes color: Int): SpannableStringBuilder {
    // The length before the append is where both spans start, and EXCLUSIVE_EXCLUSIVE keeps later
    // appends outside them.
    val start = length
    append(text)
    setSpan(UnderlineSpan(), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
