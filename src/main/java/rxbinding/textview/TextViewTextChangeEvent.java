/*
 * Immutable record of one text change on a TextView: the view, the text at that moment, and the
 * start, before and count values a TextWatcher reports. Value equality, hashing and toString cover
 * all five fields.
 */
package rxbinding.textview;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;

public final class TextViewTextChangeEvent {
    public final int before;
    public final int count;
    public final int start;
    public final CharSequence text;
    public final TextView view;

    public TextViewTextChangeEvent(TextView textView, CharSequence charSequence, int start, int before, int count) {
        // A null view or text is rejected at once, so every instance holds both.
        Intrinsics.checkNotNull(textView, "view");
        Intrinsics.checkNotNull(charSequence, "text");
        this.view = textView;
        this.text = charSequence;
        this.start = start;
        this.before = before;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextViewTextChangeEvent)) {
                return false;
            }
            TextViewTextChangeEvent textViewTextChangeEvent = (TextViewTextChangeEvent) obj;
            // The view and text are compared with equals through Intrinsics.areEqual, and the
            // three ints must match exactly.
            if (!Intrinsics.areEqual(this.view, textViewTextChangeEvent.view) || !Intrinsics.areEqual(this.text, textViewTextChangeEvent.text) || this.start != textViewTextChangeEvent.start || this.before != textViewTextChangeEvent.before || this.count != textViewTextChangeEvent.count) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextView textView = this.view;
        int iHashCode = (textView != null ? textView.hashCode() : 0) * 31;
        CharSequence charSequence = this.text;
        // The fields fold left to right as h*31 + next with int overflow; for example, hashes 1
        // and 2 with start 0, before 0 and count 1 give 983104.
        return ((((((iHashCode + (charSequence != null ? charSequence.hashCode() : 0)) * 31) + this.start) * 31) + this.before) * 31) + this.count;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TextViewTextChangeEvent(view=");
        sb2.append(this.view);
        sb2.append(", text=");
        sb2.append(this.text);
        sb2.append(", start=");
        sb2.append(this.start);
        sb2.append(", before=");
        sb2.append(this.before);
        sb2.append(", count=");
        // count goes to Utils.appendIntString together with the closing parenthesis.
        return Utils.appendIntString(sb2, this.count, ")");
    }
}
