/*
 * Leading-margin span that indents the first line of a paragraph by indent pixels and leaves every
 * following line at the margin.
 */
package app.store.flow;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class HangingIndentSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        // Example: with indent 24, the first line starts 24px in and later lines start at 0.
        return !first ? 0 : this.indent;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the margin is applied; nothing is drawn.
    }

    public HangingIndentSpan(int indent) {
        super();
        this.indent = indent;
    }

    public final int indent;
}
