/*
 * Draws a translucent dark layer over the whole view except for a centered oval, which works as a
 * cut-out mask. Each onDraw rebuilds the oval from the view's current size in one reused Path and
 * fills it with the paint made in the constructor.
 */
package com.ralremex.passenger.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralremex.passenger.R;

public final class BlackSilhouetteView extends View {
    public final Path silhouettePath;
    public final Paint silhouettePaint;

    public BlackSilhouetteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.silhouettePath = new Path();
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.black_50a));
        this.silhouettePaint = paint;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // The oval's insets scale with the view. For a 320 by 600 view: left 20, right 300, top
        // 100 and bottom 500.
        float ovalLeft = getWidth() / 16.0f;
        float ovalRight = (getWidth() * 15) / 16.0f;
        float ovalTop = getHeight() / 6.0f;
        float ovalBottom = (getHeight() * 5) / 6.0f;
        // Inverse fill dims everything outside the centered oval
        Path path = this.silhouettePath;
        // The reset stops ovals from piling up across draws. Under even-odd fill, a second
        // identical oval would turn the cut-out back into shaded area.
        path.reset();
        path.addOval(ovalLeft, ovalTop, ovalRight, ovalBottom, Path.Direction.CW);
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(path, this.silhouettePaint);
    }
}
