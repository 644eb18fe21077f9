/*
 * Switches text drawing and measuring to a given typeface and fakes any bold or italic that the
 * paint's current typeface had but the new one lacks.
 */
package app.ui.listeners;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * Apply missing font style (including BOLD and ITALIC) to given span.
 *
 * @property typeface The target typeface.
 */
public final class SyntheticStyleSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public SyntheticStyleSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    public final void applyStyle(Paint paint) {
        Typeface typeface = paint.getTypeface();
        int oldStyle = typeface != null ? typeface.getStyle() : 0;
        // These are the styles the old typeface had that the new one lacks; e.g. old 3 (bold
        // italic) and new 2 (italic) leave 1, so only bold is faked. A null old typeface counts as
        // 0 and fakes nothing.
        int fakeStyle = oldStyle & ~this.typeface.getStyle();
        if ((fakeStyle & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fakeStyle & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(this.typeface);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            applyStyle(textPaint);
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        applyStyle(textPaint);
    }
}
