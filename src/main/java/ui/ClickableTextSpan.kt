package ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A clickable part of a text that runs [onClick]; drawn underlined and/or bold as asked. */
class ClickableTextSpan(
    private val onClick: (View) -> Unit,
    private val isUnderline: Boolean,
    private val isBold: Boolean
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = isUnderline
        ds.isFakeBoldText = isBold
    }
}
