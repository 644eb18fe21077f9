/*
 * ImageSpan that draws its drawable vertically centred on the text's ascent-to-descent band
 * instead of on the bottom alignment passed to the superclass.
 */
package app.store.flow;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable, ALIGN_BOTTOM);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint of the ascent and descent lines around baseline y, minus half the drawable
        // height. Example: y=100, ascent=-40, descent=10 gives (110+60)/2=85, so a 20px-high
        // drawable is drawn with top 75 and bottom 95.
        int transY = ((y + fm.descent + y + fm.ascent) / 2) - getDrawable().getBounds().height() / 2;
        int l = (int)x;
        // Only moves the drawable; its existing width and height are kept.
        getDrawable().setBounds(l, transY, l + getDrawable().getBounds().width(), transY + getDrawable().getBounds().height());
        getDrawable().draw(canvas);
    }
}
