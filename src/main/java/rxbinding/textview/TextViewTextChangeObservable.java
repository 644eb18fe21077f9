/*
 * Emits a TextViewTextChangeEvent for every text change of one EditText, starting with the current
 * text at subscription.
 */
package rxbinding.textview;

import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class TextViewTextChangeObservable extends Observable {
    public final TextView view;

    public TextViewTextChangeObservable(EditText editText) {
        Intrinsics.checkNotNull(editText, "view");
        this.view = editText;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        Intrinsics.checkNotNull(observer, "observer");
        TextView textView = this.view;
        // The observer gets the disposable before the watcher is attached, so it may dispose
        // during onSubscribe. In that case the check below removes the watcher, because the
        // earlier onDispose had nothing to remove.
        TextViewTextChangeListener textViewTextChangeListener = new TextViewTextChangeListener(textView, observer);
        observer.onSubscribe(textViewTextChangeListener);
        textView.addTextChangedListener(textViewTextChangeListener);
        if (textViewTextChangeListener.isDisposed()) {
            textView.removeTextChangedListener(textViewTextChangeListener);
            return;
        }
        CharSequence text = textView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "view.text");
        // The first event carries the whole current text, with start, before and count all 0.
        observer.onNext(new TextViewTextChangeEvent(textView, text, 0, 0, 0));
    }
}
