/*
 * Span that colours its text with a fixed colour and, on click, invokes the stored function with
 * Unit rather than the clicked view.
 */
package app.store.flow;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickableTextSpan extends ClickableSpan {
    @Override
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        this.onClickAction.invoke(unit);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The superclass call is skipped, so ClickableSpan's default link colour and underline are
        // not applied.
        ds.setColor(this.color);
    }

    public ClickableTextSpan(int color, Function1 onClickAction) {
        super();
        this.onClickAction = onClickAction;
        this.color = color;
    }

    public final Function1 onClickAction;

    public final int color;
}
