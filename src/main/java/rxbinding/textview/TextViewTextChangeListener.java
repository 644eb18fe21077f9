/*
 * Bridges a TextView's TextWatcher callbacks to an Rx observer: each onTextChanged call while not
 * disposed becomes a TextViewTextChangeEvent passed to onNext. Disposing detaches the watcher from
 * the view, and the before and after callbacks only check their arguments.
 */
package rxbinding.textview;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import io.reactivex.rxjava3.core.Observer;

public final class TextViewTextChangeListener extends MainThreadDisposable implements TextWatcher {
    public final Observer observer;
    public final TextView view;

    public TextViewTextChangeListener(TextView textView, Observer observer) {
        Intrinsics.checkNotNull(textView, "view");
        Intrinsics.checkNotNull(observer, "observer");
        this.view = textView;
        this.observer = observer;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNull(editable, "editable");
    }

    @Override
    public final void onDispose() {
        // MainThreadDisposable runs this on dispose, so the view stops calling this watcher.
        this.view.removeTextChangedListener(this);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNull(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNull(charSequence, "s");
        // Edits that arrive after dispose but before removal are dropped here.
        if (isDisposed()) {
            return;
        }
        this.observer.onNext(new TextViewTextChangeEvent(this.view, charSequence, start, before, count));
    }
}
