package com.bumptech.glide

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.google.android.gms.internal.mlkit_common.q_2

/**
 * App-own helper (R8 moved it into this package): shows [fullString]
 * with [mainLastWords] as a link that opens [mainTermUrlLink] in the browser, and [subTerm] and
 * [subTermLink] (when given and found in the text) in bold. Words not found in the text are left
 * as they are.
 */
fun TextView.k(
    context: Context,
    fullString: String,
    mainLastWords: String? = null,
    subTerm: String? = null,
    subTermLink: String? = null,
    mainTermUrlLink: String? = null,
) {
    val spannable = SpannableString(fullString)
    for (words in listOf(subTerm, subTermLink)) {
        if (words.isNullOrEmpty()) continue
        val start = fullString.indexOf(words)
        if (start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + words.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    if (!mainLastWords.isNullOrEmpty()) {
        val start = fullString.lastIndexOf(mainLastWords)
        if (start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (mainTermUrlLink != null) q_2.D(context, mainTermUrlLink)
                }
            }, start, start + mainLastWords.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
    text = spannable
}
