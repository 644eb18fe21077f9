/*
 * Makes a span of text clickable, passing its url and context to q_2.D on click, and draws the
 * span with configurable underline and fake bold.
 */
package app.ui.input;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.gms.internal.mlkit_common.q_2;
import kotlin.jvm.internal.Intrinsics;

public final class UrlSpan extends ClickableSpan {
    public final String url;
    public final Context context;
    public final boolean underline;
    public final boolean bold;


    public UrlSpan(Context context, String url, boolean underline, boolean bold) {
        this.url = url;
        this.context = context;
        this.underline = underline;
        this.bold = bold;
    }

    public final void onClick(View textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        String url = this.url;
        // A null url makes the click do nothing.
        if (url != null) {
            q_2.D(this.context, url);
        }

    }

    /**
     * super applies the link colour and underlining first, so these setters override its underline
     * and add bold.
     */
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(this.underline);
        ds.setFakeBoldText(this.bold);
    }
}
