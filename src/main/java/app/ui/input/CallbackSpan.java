/*
 * Makes a span of text clickable, calling a Kotlin callback on click and drawing the span with
 * configurable underline and fake bold.
 */
package app.ui.input;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CallbackSpan extends ClickableSpan {
   public final Function1 onClick;
   public final boolean underline;
   public final boolean bold;

   public CallbackSpan(Function1 onClick, boolean underline, boolean bold) {
      this.onClick = onClick;
      this.underline = underline;
      this.bold = bold;
   }

   /**
    * A null callback makes the click do nothing. The callback receives kotlin.Unit.INSTANCE, not the clicked
    * view.
    */
   public final void onClick(View textView) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      Function1 callback = this.onClick;
      if(callback != null) {
         callback.invoke(kotlin.Unit.INSTANCE);
      }

   }

   /**
    * super sets the paint to the link colour and turns underlining on, so the two setters must
    * come after it to override the underline and add bold.
    */
   public final void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      super.updateDrawState(ds);
      ds.setUnderlineText(this.underline);
      ds.setFakeBoldText(this.bold);
   }
}
